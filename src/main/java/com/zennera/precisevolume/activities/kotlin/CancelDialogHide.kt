package com.zennera.precisevolume.activities.kotlin

import unnamed.MutableBooleanState

// Lambda class that dismisses the seekbar dialog
internal class CancelDialogHide(private val showSeekbarToggleDialog: MutableBooleanState) : Function0<Any?> {
    override fun invoke(): Any? {
        // Clearing this flag hides the seekbar toggle dialog.
        showSeekbarToggleDialog.setValue(false)
        return Unit
    }
}
