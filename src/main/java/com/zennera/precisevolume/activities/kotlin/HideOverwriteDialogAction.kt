package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

internal class HideOverwriteDialogAction(
    private val showOverwriteDialog: MutableBooleanState
) : Lambda<Any?>(0), ZeroArgFunction {
    /**
     * Dismiss handler for the overwrite dialog; it clears only that dialog's flag.
     */
    override fun invoke(): Any {
        showOverwriteDialog.value = false
        return Unit
    }
}
