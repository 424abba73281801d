/*
 * Supplies the rename dialog's cancel-action body. i casts content to a one-argument function `it`
 * and folds a check on `it` into the changed bits. It then either calls U or passes a click
 * callback and EqualizerRenameDialogLambdas.cancelButtonContent to androidx.compose.material3.d.u.
 * When that callback runs, CancelButtonCallback hands `it` a CancelDismissCallback that calls
 * onDismissRequest.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import unnamed.g6
import unnamed.gv3
import unnamed.lk0

internal class CancelButtonContent(
    private val onDismissRequest: Function0<Any?>,
) : lk0 {
    override fun i(
        content: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        val it = content as Function1<Any?, Any?>
        val changedFlags = (changed as Number).toInt()
        // Work out whether `it` changed only when the caller did not already say so
        val dirty = if ((changedFlags and 0xe) == 0) {
            changedFlags or (if ((composer as androidx.compose.runtime.c).i(it)) 4 else 2)
        } else {
            changedFlags
        }
        // Example: changed 16 with i(it) false gives dirty 18, and 18 and 0x5b is 18, so G() is
        // consulted; with i(it) true, dirty 20 masks to 16 and the else branch runs.
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U()
        } else {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerRenameDialog.<anonymous> (EqualizerRenameDialog.kt:40)")
            }
            val composerImpl = composer as androidx.compose.runtime.c
            // Remembered click handler, rebuilt when `it` or onDismissRequest changes
            composerImpl.a0(-1248540468)
            val invalid = composerImpl.i(it) or composerImpl.i(onDismissRequest)
            var onClick = composerImpl.P()
            // A new callback replaces the one from P() only when invalid is true or P() returned
            // g6.P; otherwise the same instance goes to d.u.
            if (invalid || onClick === g6.P) {
                onClick = CancelButtonCallback(
                    onDismissRequest = onDismissRequest,
                    it = it,
                )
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
                EqualizerRenameDialogLambdas.cancelButtonContent,
                composerImpl,
                805306368,
                510,
            )
            if (gv3.x()) {
                gv3.H()
            }
        }
        return Unit
    }
}
