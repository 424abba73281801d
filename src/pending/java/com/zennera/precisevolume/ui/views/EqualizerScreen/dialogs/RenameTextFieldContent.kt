/*
 * Supplies the rename dialog's text-field body. i reads the String held in renameText and shows it
 * through androidx.compose.material3.k0.b. It gives k0.b a RenameTextChangeCallback that writes
 * edits back into the same holder, so the next pass and the confirm action see the typed text.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.k0
import kotlin.jvm.internal.Ref
import unnamed.gv3
import unnamed.ku0
import unnamed.lk0
import androidx.compose.runtime.Composer
import unnamed.x91

internal class RenameTextFieldContent(
    private val renameText: Ref.ObjectRef<x91>,
) : lk0 {
    override fun i(
        content: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        val changedFlags = (changed as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0x51) == 16 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U()
        } else {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerRenameDialog.<anonymous> (EqualizerRenameDialog.kt:64)")
            }
            // Throws if the holder's value is null or not a String.
            val value = renameText.element.value as String
            val keyboardOptions =
                ku0(3, 0, 0, 30)
            // A fresh RenameTextChangeCallback over the same renameText is passed on each pass
            // through this branch.
            k0.b(
                value,
                RenameTextChangeCallback(renameText),
                null,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                keyboardOptions,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                composer as Composer,
                0,
                12779520,
                0,
                8224764,
            )
            if (gv3.x()) {
                gv3.H()
            }
        }
        return Unit
    }
}
