/*
 * Toggle handler that puts the Boolean flag into the overlays preferences under the
 * label-animations key and applies the edit. It then passes the same flag to labelAnimationsFlow.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Unit
import unnamed.DialogScope

internal class ScreenOnOverrideLabelAnimationsChanged(
    private val viewModel: MainViewModel
) : DialogScope {
    override operator fun invoke(value: Any): Any {
        val enabled = value as Boolean
        val overlaysUtil = viewModel.settingsManager.popupDialogSettings.volumeOverlaysUtil
        val editor = overlaysUtil.preferences.editor
        val key = "screenOnOverrideLabelAnimations_A15_Beta_Style"
        editor.putBoolean(key, enabled).apply()
        overlaysUtil.labelAnimationsFlow.l(null, enabled)
        return Unit
    }
}
