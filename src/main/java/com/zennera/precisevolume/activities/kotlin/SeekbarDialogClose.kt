package com.zennera.precisevolume.activities.kotlin

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

// Lambda class that hides the seekbar toggle dialog
internal class SeekbarDialogClose(private val showSeekbarToggleDialog: MutableBooleanState) : ZeroArgFunction {
    override fun invoke(): Any? {
        // Clearing this flag hides the seekbar toggle dialog.
        showSeekbarToggleDialog.value = false
        return Unit
    }
}
