/*
 * Calls onFinished once each time this object is invoked.
 */
package com.zennera.precisevolume.ui.tasker

internal class EqualizerPresetRadioChoicesOnFinished(val onFinished: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        onFinished()
    }
}
