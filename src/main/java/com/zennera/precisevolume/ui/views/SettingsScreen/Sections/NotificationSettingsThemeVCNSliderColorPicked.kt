/*
 * Stores a chosen popup dialog slider color by updating the preference store's in-memory State,
 * saving the color as a hex string, and then hiding the slider picker. Unlike the icons color
 * handler, it does not restart the notification service.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.toHexString

internal class NotificationSettingsThemeVCNSliderColorPicked(
    private val viewModel: MainViewModel,
    private val showPopupDialogSliderColor__VCN: MutableState<Boolean>,
) : (Color) -> Unit {
    override fun invoke(color: Color) {
        viewModel.sharedFunctionality.preferences.apply {
            volumeControlNotificationDialogSliderColor.value = color
            saveString("volumeControlNotificationDialogSliderColor", color.toHexString())
        }

        showPopupDialogSliderColor__VCN.value = false
    }
}
