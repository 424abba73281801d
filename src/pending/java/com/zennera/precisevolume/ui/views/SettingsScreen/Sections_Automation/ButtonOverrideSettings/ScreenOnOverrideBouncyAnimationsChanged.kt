/*
 * Toggle handler that puts the Boolean flag into the overlays preferences under its own key and
 * applies the edit. It then passes the same flag to bouncyAnimationsFlow, so the stored value is
 * written before the flow receives it.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Unit
import unnamed.DialogScope

internal class ScreenOnOverrideBouncyAnimationsChanged(
    private val viewModel: MainViewModel
) : DialogScope {
    override operator fun invoke(value: Any): Any {
        val enabled = value as Boolean
        val overlaysUtil = viewModel.settingsManager.popupDialogSettings.volumeOverlaysUtil
        val editor = overlaysUtil.preferences.editor
        val key = "screenOnOverrideBouncyAnimations_A15_Beta_Style"
        editor.putBoolean(key, enabled).apply()
        overlaysUtil.bouncyAnimationsFlow.l(null, enabled)
        return Unit
    }
}
