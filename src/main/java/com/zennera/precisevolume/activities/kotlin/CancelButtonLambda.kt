/*
 * Draws a text button whose click passes a hide action for the delete dialog to the callback given
 * to invoke.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class CancelButtonLambda(
    private val showDeleteDialog: MutableState<Boolean>,
    private val activity: EditCreatePresetActivityKotlin
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override fun invoke(it: (() -> Unit) -> Unit) {
        // Keyed on both inputs, so one handler is reused across recompositions until either
        // changes.
        val onClick = remember(it, showDeleteDialog) {
            CancelDeleteDialogAction(it, showDeleteDialog)
        }

        TextButton(
            onClick = onClick,
            content = { CancelButtonTextLambda(activity = activity).invoke(this) }
        )
    }
}
