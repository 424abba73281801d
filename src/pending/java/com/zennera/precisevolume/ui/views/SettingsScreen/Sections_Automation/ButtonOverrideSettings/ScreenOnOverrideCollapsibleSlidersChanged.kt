/*
 * Toggle handler that stores the Boolean flag under the collapsible-sliders key and applies the
 * edit. It then hands the same flag to collapsibleSlidersFlow, so preference and flow end up
 * holding one value.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Unit
import unnamed.DialogScope

internal class ScreenOnOverrideCollapsibleSlidersChanged(
    private val viewModel: MainViewModel
) : DialogScope {
    override operator fun invoke(value: Any): Any {
        val enabled = value as Boolean
        val overlaysUtil = viewModel.settingsManager.popupDialogSettings.volumeOverlaysUtil
        val editor = overlaysUtil.preferences.editor
        val key = "screenOnOverrideCollapsibleSliders_A15_Beta_Style"
        editor.putBoolean(key, enabled).apply()
        overlaysUtil.collapsibleSlidersFlow.l(null, enabled)
        return Unit
    }
}
