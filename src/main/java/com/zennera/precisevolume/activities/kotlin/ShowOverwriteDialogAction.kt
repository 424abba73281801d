package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState


internal class ShowOverwriteDialogAction(
    private val showOverwriteDialog: MutableState<Boolean>,
    private val show3DotMenu: MutableState<Boolean>
) : () -> Unit {
    /**
     * One click both opens the overwrite dialog and closes the three-dot menu, so the dialog never
     * appears over an open menu.
     */
    override fun invoke() {
        showOverwriteDialog.value = true
        show3DotMenu.value = false
    }
}
