package com.zennera.precisevolume.activities.kotlin

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

// Lambda class that sets showSeekbarToggleDialog to false
internal class SeekbarDialogHide(
    private val showSeekbarToggleDialog: MutableBooleanState
) : ZeroArgFunction {
    override fun invoke(): Any? {
        // Clearing this flag hides the seekbar toggle dialog.
        showSeekbarToggleDialog.value = false
        return Unit
    }
}
