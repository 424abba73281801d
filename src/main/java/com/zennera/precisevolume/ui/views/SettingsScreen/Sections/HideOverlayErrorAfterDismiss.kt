/*
 * DismissOverlayPermissionDialog hands this to showDialog. Invoking it sets the overlay-error flag
 * to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.MutableBooleanState

class HideOverlayErrorAfterDismiss(
    private val showDisplayOverOtherAppsError: MutableBooleanState
) : () -> Unit {
    override fun invoke() {
        showDisplayOverOtherAppsError.value = false
    }
}
