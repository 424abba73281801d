/*
 * Closes the dialog by setting the shared showDialog state to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState

internal class SettingsEqualizerPresetChooserHideDialog(private val showDialog: MutableBooleanState) : Function0<Any?> {
    override fun invoke() {
        showDialog.value = false
    }
}
