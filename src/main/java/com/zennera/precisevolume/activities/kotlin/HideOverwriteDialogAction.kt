package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState


internal class HideOverwriteDialogAction(
    private val showOverwriteDialog: MutableState<Boolean>
) : () -> Unit {
    /**
     * Dismiss handler for the overwrite dialog; it clears only that dialog's flag.
     */
    override fun invoke() {
        showOverwriteDialog.value = false
    }
}
