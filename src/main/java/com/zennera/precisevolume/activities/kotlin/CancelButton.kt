/*
 * Composes the cancel button of the seekbar toggle dialog by calling the composer directly. The
 * first argument is the dismiss callback. A CancelDialogOnClick that wraps the callback and the
 * dialog flag is kept in the composer between recompositions and serves as the click handler.
 * CancelButtonText supplies the label. A click therefore passes a CancelDialogHide to the
 * callback, which decides when the flag turns false.
 */
package com.zennera.precisevolume.activities.kotlin

import unnamed.ComposableLambdas
import unnamed.ComposerConstants
import androidx.compose.runtime.Composer
import unnamed.MutableBooleanState

// Lambda class for the cancel TextButton of the seekbar toggle dialog
internal class CancelButton(
    private val showSeekbarToggleDialog: MutableBooleanState,
    private val host: EditCreatePresetActivityKotlin
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val dialogState = p1 as Function1<Any?, Any?>
        val composer = p2 as Composer
        val composerImpl = composer as androidx.compose.runtime.c
        // Remembered onClick, recreated when the dismiss callback or the dialog state changes
        composerImpl.a0(-2126413353)
        // Both checks run on every call because or does not short-circuit.
        val changed = composerImpl.i(dialogState) or composerImpl.g(showSeekbarToggleDialog)
        var onClick: Any? = composerImpl.P()
        // A new handler is also built on the first composition, while the stored slot still holds
        // ComposerConstants.EMPTY.
        if (changed || onClick === ComposerConstants.EMPTY) {
            onClick = CancelDialogOnClick(dialogState, showSeekbarToggleDialog)
            composerImpl.m0(onClick)
        }
        composerImpl.t(false)
        androidx.compose.material3.d.u(
            onClick as Function0<Any?>,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            ComposableLambdas.composableLambda(composerImpl, 1030386137, CancelButtonText(host)),
            composerImpl,
            805306368,
            510
        )
        return Unit
    }
}
