/*
 * OpenOverlayPermissionSettings hands this to showDialog after starting the settings screen.
 * Invoking it clears the overlay-error flag.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.MutableBooleanState

class HideOverlayErrorAfterOpen(
    private val showDisplayOverOtherAppsError: MutableBooleanState
) : () -> Unit {
    override fun invoke() {
        showDisplayOverOtherAppsError.value = false
    }
}
