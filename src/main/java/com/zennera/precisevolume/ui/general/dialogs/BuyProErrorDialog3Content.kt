/*
 * Shows a text button whose click handler passes content a dismiss callback.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun BuyProErrorDialog3Content(
    it: (() -> Unit) -> Unit,
    onDismissRequest: () -> Unit
) {
    TextButton(
        onClick = remember(it, onDismissRequest) {
            BuyProErrorDialog3Click(it, onDismissRequest)
        },
        content = buyProErrorDialogLambda2
    )
}
