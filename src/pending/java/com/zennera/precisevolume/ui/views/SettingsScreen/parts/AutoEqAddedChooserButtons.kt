/*
 * Lays out the chooser's two text buttons in one full-width row. The confirm button sits in a Box
 * weighted to take the remaining width, and the cancel button follows at its natural size. Each
 * button's click object is cached with remember and is only rebuilt when one of its keys changes.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.DialogScope

internal class AutoEqAddedChooserButtons(
    private val onDismissRequest: Function0<Any?>,
    private val onFileSelected: DialogScope,
) {
    @Composable
    operator fun invoke(dialogScope: DialogScope) {
        Row(modifier = Modifier.fillMaxWidth(1f)) {
            Box(modifier = Modifier.fillMaxWidth(1f).weight(1f)) {
                // Keyed on all three inputs, so a new dialogScope or callback yields a fresh
                // confirm action instead of one that keeps the old references.
                val confirmClick = remember(
                    dialogScope,
                    onFileSelected,
                    onDismissRequest,
                ) {
                    AutoEqAddedChooserConfirmAction(
                        dialogScope = dialogScope,
                        onFileSelected = onFileSelected,
                        onDismissRequest = onDismissRequest,
                    )
                }
                TextButton(
                    onClick = confirmClick::invoke,
                ) {
                    confirmButtonContent()
                }
            }
            // Cancel only uses dialogScope and onDismissRequest, so onFileSelected is not a key
            // here and changing it does not rebuild this action.
            val cancelClick = remember(
                dialogScope,
                onDismissRequest,
            ) {
                AutoEqAddedChooserCancelAction(
                    dialogScope = dialogScope,
                    onDismissRequest = onDismissRequest,
                )
            }
            TextButton(
                onClick = cancelClick::invoke,
            ) {
                cancelButtonContent()
            }
        }
    }
}
