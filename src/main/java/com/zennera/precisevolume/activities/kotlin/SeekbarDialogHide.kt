package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState


// Lambda class that sets showSeekbarToggleDialog to false
internal class SeekbarDialogHide(
    private val showSeekbarToggleDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Clearing this flag hides the seekbar toggle dialog.
        showSeekbarToggleDialog.value = false
    }
}
