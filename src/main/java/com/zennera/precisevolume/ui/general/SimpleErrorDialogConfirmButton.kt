/*
 * Composable slot for an error dialog's confirm button that receives a runner wrapping the click.
 * When confirmText is null it emits nothing, so no confirm button appears. Otherwise it draws a
 * text button in the button font, and confirmAction runs only if and when that runner calls the
 * lambda it is given.
 */
package com.zennera.precisevolume.ui.general

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import unnamed.AppFonts

class SimpleErrorDialogConfirmButton(
    private val confirmText: String?,
    private val confirmAction: () -> Unit
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override fun invoke(it: (() -> Unit) -> Unit) {
        if (confirmText != null) {
            // The confirm action is handed to the caller-supplied runner
            TextButton(onClick = {
                it {
                    confirmAction()
                }
            }
            ) {
                Text(
                    confirmText,
                    fontFamily = AppFonts.buttonTextStyle
                )
            }
        }
    }
}
