/*
 * Supplies the rename dialog's confirm-action body, using the same dirty-bit test as
 * CancelButtonContent but keeping no stored callback. Each pass through the else branch builds a
 * ConfirmRenameCallback over onConfirm, renameText and onDismissRequest. It hands that callback,
 * with EqualizerRenameDialogLambdas.confirmButtonContent, to androidx.compose.material3.d.u. The
 * shared renameText holder links this body to RenameTextFieldContent, which writes it.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import kotlin.jvm.internal.Ref
import unnamed.gv3
import unnamed.lk0
import androidx.compose.runtime.Composer
import unnamed.x91

internal class RenameConfirmButtonContent(
    private val onConfirm: Function1<Any?, Any?>,
    private val renameText: Ref.ObjectRef<x91>,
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
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U()
        } else {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerRenameDialog.<anonymous> (EqualizerRenameDialog.kt:52)")
            }
            // A new ConfirmRenameCallback is built on every pass here, not reused between calls.
            androidx.compose.material3.d.u(
                ConfirmRenameCallback(
                    it = it,
                    onConfirm = onConfirm,
                    renameText = renameText,
                    onDismissRequest = onDismissRequest,
                ),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                EqualizerRenameDialogLambdas.confirmButtonContent,
                composer as Composer,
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
