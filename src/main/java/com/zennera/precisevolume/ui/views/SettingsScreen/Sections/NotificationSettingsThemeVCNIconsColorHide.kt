/*
 * Closes the notification icons color picker by clearing the visibility flag that the main
 * content's icons color row sets to true.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.MutableState

internal class NotificationSettingsThemeVCNIconsColorHide(
    private val showNotificationIconsColor__VCN: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showNotificationIconsColor__VCN.value = false
    }
}
