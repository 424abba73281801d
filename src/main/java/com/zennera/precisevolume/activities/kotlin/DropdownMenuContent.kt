package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class DropdownMenuContent(
    private val showOverwriteDialog: MutableState<Boolean>,
    private val show3DotMenu: MutableState<Boolean>,
    private val activity: EditCreatePresetActivityKotlin,
    private val showDeleteDialog: MutableState<Boolean>,
    private val showHelp: MutableState<Boolean>,
    private val gap: Dp
) {
    @Composable
    operator fun invoke() {
        // Fraction 1.0 makes the column as wide as the menu.
        Column(modifier = Modifier.fillMaxWidth(1.0f)) {
            DropdownMenuItem(
                text = { EditCreatePresetActivityKotlinHelpTextComposable(gap, activity)() },
                onClick = {
                    show3DotMenu.value = false
                    showHelp.value = true
                }
            )
            // The click lambda is cached in the slot table and rebuilt only when either state
            // object changes, so the same instance survives recompositions.
            val onOverwriteClick = remember(showOverwriteDialog, show3DotMenu) { ShowOverwriteDialogAction(showOverwriteDialog, show3DotMenu) }
            DropdownMenuItem(
                text = { EditCreatePresetActivityKotlinOverwriteTextComposable(gap, activity)() },
                onClick = onOverwriteClick
            )
            // The delete item is only offered in preset mode 2
            if (activity.presetMode == 2) {
                val onDeleteClick = remember(show3DotMenu, showDeleteDialog) { ShowDeleteDialogAction(show3DotMenu, showDeleteDialog) }
                DropdownMenuItem(
                    text = { DeleteTextLambda(gap, activity)() },
                    onClick = onDeleteClick
                )
            }
        }
    }
}
