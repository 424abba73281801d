/*
 * Function object that sets the shared showDeleteDialog state to false on each call and returns
 * Unit.
 */
package com.zennera.precisevolume.activities.kotlin

import unnamed.MutableBooleanState

// Hides the delete dialog.
class DeleteDialogDismissLambda(private val showDeleteDialog: MutableBooleanState) : Function0<Any?> {
    override fun invoke(): Any? {
        showDeleteDialog.value = false
        return Unit
    }
}
