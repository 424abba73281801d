/*
 * Dismiss handler that hides the dialog by setting showDialog to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState

internal class SettingsEqualizerPresetChooserOnDismiss(private val showDialog: MutableBooleanState) : Function0<Any?> {
    override fun invoke() {
        showDialog.value = false
    }
}
