/*
 * Sets the screenOnOverrideHideBackgroundWorkaroundRecommendation flag to true, both in the saved
 * preferences and in the matching in-memory setting.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.MainViewModel

class ScreenOnWorkaroundRecommendation(
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        val settings = viewModel.sharedFunctionality.appSettings
        settings.preferencesEditor.putBoolean("screenOnOverrideHideBackgroundWorkaroundRecommendation", true)
        settings.preferencesEditor.apply()

        // This is set after the preference write, so the live value and the stored value agree
        // without a reload.
        settings.screenOnOverrideHideBackgroundWorkaroundRecommendation.h(true)
    }
}
