/*
 * Click handler that hands showDialog a callback which sets the overlay-error flag to false. When
 * that callback runs is up to showDialog.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.MutableBooleanState

class DismissOverlayPermissionDialog(
    private val showDialog: (() -> Unit) -> Unit,
    private val showDisplayOverOtherAppsError: MutableBooleanState
) : () -> Unit {
    override fun invoke() {
        showDialog(HideOverlayErrorAfterDismiss(showDisplayOverOtherAppsError))
    }
}
