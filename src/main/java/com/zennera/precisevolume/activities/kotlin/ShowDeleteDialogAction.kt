package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState


internal class ShowDeleteDialogAction(
    private val show3DotMenu: MutableState<Boolean>,
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {
    /**
     * Closes the three-dot menu and opens the delete dialog in the same click.
     */
    override fun invoke() {
        show3DotMenu.value = false
        showDeleteDialog.value = true
    }
}
