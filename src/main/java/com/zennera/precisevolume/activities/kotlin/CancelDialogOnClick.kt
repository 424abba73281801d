package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState


// Lambda class for cancel button onClick: passes the hide action to dialogState
internal class CancelDialogOnClick(
    private val dialogState: (() -> Unit) -> Unit,
    private val showSeekbarToggleDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Goes through dialogState, the same way the apply button closes the dialog.
        dialogState.invoke(CancelDialogHide(showSeekbarToggleDialog))
    }
}
