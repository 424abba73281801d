/*
 * Renders the dialog's confirm button, enabled only when isValidForConfirm holds; a click clamps
 * the parsed value into minMax, sends it as text to onConfirm, then closes the dialog.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.Pair

@Composable
internal fun SliderInputDialogConfirmButton(
    dialogScope: (() -> Unit) -> Unit,
    isValidForConfirm: Boolean,
    parsed: Float?,
    minMax: Pair<Float, Float>,
    onConfirm: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    val newValue = remember(
        dialogScope,
        parsed,
        minMax,
        onConfirm,
        onDismissRequest
    ) {
        {
            dialogScope {
                // Clamping means 1.7 with minMax (0, 1) is confirmed as "1.0"; parsed must be
                // non-null here.
                val newValue: Float = parsed!!.coerceIn(minMax.first, minMax.second)
                onConfirm(newValue.toString())
                onDismissRequest()
            }
        }
    }

    Button(
        onClick = newValue,
        enabled = isValidForConfirm
    ) {
    }
}
