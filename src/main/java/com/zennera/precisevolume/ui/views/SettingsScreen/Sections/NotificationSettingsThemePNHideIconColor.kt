/*
 * Hides the icon colour picker by clearing the shared flag; the chosen colour stays as it was.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.MutableState

class NotificationSettingsThemePNHideIconColor(
    private val showNotificationIconColor: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showNotificationIconColor.value = false
    }
}
