package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.viewmodels.MainViewModel

class NotificationSettingsThemePNColorPicked(
    private val notificationIconColor: MutableState<Color>,
    private val showNotificationIconColor: MutableState<Boolean>,
    private val viewModel: MainViewModel
) : Function1<Color, Unit> {
    /**
     * The colour goes to the store before the screen's own state. The picker
     * closes only after both are set.
     */
    override fun invoke(color: Color) {
        viewModel.sharedFunctionality.preferences.setPresetNotificationIconColor(true, color)
        notificationIconColor.value = color
        showNotificationIconColor.value = false
    }
}
