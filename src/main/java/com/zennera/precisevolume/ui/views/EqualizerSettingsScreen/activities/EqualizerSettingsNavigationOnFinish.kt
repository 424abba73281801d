/*
 * Wraps a finish callback so that calling it runs the callback and returns Unit, discarding the
 * callback's result.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities


internal class EqualizerSettingsNavigationOnFinish(
    private val onFinishRequest: Function0<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        onFinishRequest.invoke()
        return Unit
    }
}
