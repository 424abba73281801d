package com.zennera.precisevolume.activities.kotlin

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

// Lambda class that dismisses the seekbar dialog
internal class CancelDialogHide(private val showSeekbarToggleDialog: MutableBooleanState) : ZeroArgFunction {
    override fun invoke(): Any? {
        // Clearing this flag hides the seekbar toggle dialog.
        showSeekbarToggleDialog.setValue(false)
        return Unit
    }
}
