/*
 * Function object whose every invocation simply forwards to the supplied back callback.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

internal class BetterAudioBackLambda(
    private val onBackPressed: () -> Unit,
) : () -> Unit {
    override fun invoke() = onBackPressed()
}
