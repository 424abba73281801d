package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState

/**
 * On click, passes a new dismiss action to it; never sets the flag itself.
 */
internal class CancelDeleteDialogAction(
    private val it: (() -> Unit) -> Unit,
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Hands the hide action to the dialog's dismiss callback
        it { showDeleteDialog.value = false }
    }
}
