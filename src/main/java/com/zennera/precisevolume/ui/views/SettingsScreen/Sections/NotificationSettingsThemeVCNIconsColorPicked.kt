/*
 * Handles a color chosen for the notification icons by saving it through the preferences store
 * with its enabling flag, mirroring it into the screen's color state, and hiding the picker.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.viewmodels.MainViewModel

internal class NotificationSettingsThemeVCNIconsColorPicked(
    private val notificationIconsColor__VCN: MutableState<Color>,
    private val showNotificationIconsColor__VCN: MutableState<Boolean>,
    private val viewModel: MainViewModel,
) : (Color) -> Unit {
    override fun invoke(color: Color) {
        viewModel.sharedFunctionality.preferences.setVolumeControlIconsColor(true, color)
        notificationIconsColor__VCN.value = color
        showNotificationIconsColor__VCN.value = false
        // Runs only after the preference is written; the same restart follows the notification
        // wallpaper-colors toggle in the main content.
        PreciseVolumeApplication.currentApplication.startNotificationService()
    }
}
