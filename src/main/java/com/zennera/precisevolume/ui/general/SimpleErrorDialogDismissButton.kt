/*
 * Composable slot for an error dialog's dismiss button that receives a runner wrapping the click.
 * When dismissText is null it emits nothing, so no dismiss button appears. Otherwise it draws a
 * text button in the button font, and dismissAction runs only if and when that runner calls the
 * lambda it is given.
 */
package com.zennera.precisevolume.ui.general

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import unnamed.AppFonts

class SimpleErrorDialogDismissButton(
    private val dismissText: String?,
    private val dismissAction: () -> Unit
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override fun invoke(it: (() -> Unit) -> Unit) {
        if (dismissText != null) {
            // The dismiss action is handed to the caller-supplied runner
            TextButton(onClick = {
                it {
                    dismissAction()
                }
            }
            ) {
                Text(
                    dismissText,
                    fontFamily = AppFonts.buttonTextStyle
                )
            }
        }
    }
}
