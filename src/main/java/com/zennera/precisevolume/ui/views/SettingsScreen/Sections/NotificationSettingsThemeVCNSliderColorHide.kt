/*
 * Closes the popup dialog slider color picker by clearing the flag that the main content's slider
 * color row sets to true.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.MutableState

internal class NotificationSettingsThemeVCNSliderColorHide(
    private val showPopupDialogSliderColor__VCN: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPopupDialogSliderColor__VCN.value = false
    }
}
