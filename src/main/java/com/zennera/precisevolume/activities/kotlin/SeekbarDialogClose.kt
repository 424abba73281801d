package com.zennera.precisevolume.activities.kotlin

import unnamed.MutableBooleanState

// Lambda class that hides the seekbar toggle dialog
internal class SeekbarDialogClose(private val showSeekbarToggleDialog: MutableBooleanState) : Function0<Any?> {
    override fun invoke(): Any? {
        // Clearing this flag hides the seekbar toggle dialog.
        showSeekbarToggleDialog.value = false
        return Unit
    }
}
