/*
 * Closes the app-settings toggle dialog by clearing its flag; the selected indices stay unchanged.
 */
package com.zennera.precisevolume.activities.kotlin

import unnamed.MutableBooleanState

class HideAppSettingsToggleDialogAction(private val showAppSettingsToggleDialog: MutableBooleanState) : Function0<Any?> {
    override operator fun invoke() {
        showAppSettingsToggleDialog.value = false
    }
}
