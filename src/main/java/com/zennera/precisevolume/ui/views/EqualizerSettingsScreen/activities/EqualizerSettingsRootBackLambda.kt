/*
 * Forwards each invocation straight to the supplied back-press callback.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

internal class EqualizerSettingsRootBackLambda(
    private val onBackPressed: () -> Unit
) : Function0<Unit> {
    override fun invoke() = onBackPressed()
}
