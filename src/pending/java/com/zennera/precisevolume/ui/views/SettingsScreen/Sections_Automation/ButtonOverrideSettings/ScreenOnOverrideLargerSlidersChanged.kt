/*
 * Toggle handler that puts the Boolean flag into the overlays preferences under the larger-sliders
 * key and applies the edit. It then passes the same flag to largerSlidersFlow.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Unit
import unnamed.DialogScope

internal class ScreenOnOverrideLargerSlidersChanged(
    private val viewModel: MainViewModel
) : DialogScope {
    override operator fun invoke(value: Any): Any {
        val enabled = value as Boolean
        val overlaysUtil = viewModel.settingsManager.popupDialogSettings.volumeOverlaysUtil
        val editor = overlaysUtil.preferences.editor
        val key = "screenOnOverrideLargerSliders_A15_Beta_Style"
        editor.putBoolean(key, enabled).apply()
        overlaysUtil.largerSlidersFlow.l(null, enabled)
        return Unit
    }
}
