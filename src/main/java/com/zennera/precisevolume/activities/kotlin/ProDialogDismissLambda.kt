/*
 * Function object that sets the shared showProError flag to false on each call and returns Unit.
 */
package com.zennera.precisevolume.activities.kotlin

import unnamed.MutableBooleanState

// Hides the pro error dialog.
class ProDialogDismissLambda(private val showProError: MutableBooleanState) : Function0<Any?> {
    override fun invoke(): Any? {
        showProError.value = false
        return Unit
    }
}
