/*
 * Toggle handler that writes the Boolean flag under the extra-rounded-corners key and applies the
 * edit. It then passes the same flag to extraRoundedCornersFlow, in that order.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Unit
import unnamed.DialogScope

internal class ScreenOnOverrideRoundedCornersChanged(
    private val viewModel: MainViewModel
) : DialogScope {
    override operator fun invoke(value: Any): Any {
        val enabled = value as Boolean
        val overlaysUtil = viewModel.settingsManager.popupDialogSettings.volumeOverlaysUtil
        val editor = overlaysUtil.preferences.editor
        val key = "screenOnOverrideExtraRoundedCorners_A15_Beta_Style"
        editor.putBoolean(key, enabled).apply()
        overlaysUtil.extraRoundedCornersFlow.l(null, enabled)
        return Unit
    }
}
