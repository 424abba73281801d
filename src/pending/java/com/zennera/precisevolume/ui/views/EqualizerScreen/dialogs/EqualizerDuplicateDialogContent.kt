/*
 * Re-enters EqualizerDuplicateDialog with the visible flag, name and callbacks captured at
 * construction. The stored changed value is ORed with 1 (e.g. 6 becomes 7) and passed through
 * ChangedFlags.updateChangedFlags.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.runtime.Composer
import unnamed.ChangedFlags

internal class EqualizerDuplicateDialogContent(
    private val visible: Boolean,
    private val name: String,
    private val onDismissRequest: () -> Unit,
    private val onConfirm: (String) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        val composer = p1
        EqualizerDuplicateDialog(
            visible, name, onDismissRequest, onConfirm, composer,
            ChangedFlags.updateChangedFlags(changed or 1)
        )
    }
}
