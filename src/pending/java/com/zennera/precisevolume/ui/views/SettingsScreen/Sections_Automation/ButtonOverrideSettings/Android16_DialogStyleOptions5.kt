/*
 * Saves a boolean under the collapsible-sliders preference key, then mirrors it into
 * screenOnOverrideCollapsibleSlidersA16Style.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class Android16_DialogStyleOptions5(
    private val viewModel: MainViewModel,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val volumeOverlaysUtil = viewModel.settings.overlaySettings.volumeOverlaysUtil
        // apply() writes to disk asynchronously, so the state update below does not wait for the
        // write.
        volumeOverlaysUtil.preferences.editor
            .putBoolean("screenOnOverrideCollapsibleSliders_A16_Style", it)
            .apply()
        volumeOverlaysUtil.screenOnOverrideCollapsibleSlidersA16Style.value = it
    }
}
