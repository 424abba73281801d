package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState


// Lambda class that dismisses the seekbar dialog
internal class CancelDialogHide(private val showSeekbarToggleDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Clearing this flag hides the seekbar toggle dialog.
        showSeekbarToggleDialog.value = false
    }
}
