/*
 * Callable that sets the shared overlay-error flag to false. Repeated calls leave it false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.MutableBooleanState

class HideOverlayError(
    private val showDisplayOverOtherAppsError: MutableBooleanState
) : () -> Unit {
    override fun invoke() {
        showDisplayOverOtherAppsError.value = false
    }
}
