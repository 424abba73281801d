package com.zennera.precisevolume.activities.kotlin

import unnamed.MutableBooleanState

// Lambda class for cancel button onClick: passes the hide action to dialogState
internal class CancelDialogOnClick(
    private val dialogState: Function1<Any?, Any?>,
    private val showSeekbarToggleDialog: MutableBooleanState
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Goes through dialogState, the same way the apply button closes the dialog.
        dialogState.invoke(CancelDialogHide(showSeekbarToggleDialog))
        return Unit
    }
}
