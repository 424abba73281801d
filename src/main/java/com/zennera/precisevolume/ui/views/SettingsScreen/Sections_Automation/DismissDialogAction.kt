/*
 * Callback that hides a dialog by setting its shared visibility flag to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState

internal class DismissDialogAction(val showDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = false
    }
}
