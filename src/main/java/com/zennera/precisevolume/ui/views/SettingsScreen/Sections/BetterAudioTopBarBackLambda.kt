/*
 * Function object that forwards each call to the given back callback.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

internal class BetterAudioTopBarBackLambda(
    private val onBackPressed: () -> Unit,
) : () -> Unit {
    override fun invoke() = onBackPressed()
}
