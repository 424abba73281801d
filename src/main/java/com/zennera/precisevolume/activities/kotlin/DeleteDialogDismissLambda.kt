package com.zennera.precisevolume.activities.kotlin

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

// Hides the delete dialog.
class DeleteDialogDismissLambda(private val showDeleteDialog: MutableBooleanState) : ZeroArgFunction {
    /**
     * Only clears the flag that keeps the delete dialog shown.
     */
    override fun invoke(): Any? {
        showDeleteDialog.value = false
        return Unit
    }
}
