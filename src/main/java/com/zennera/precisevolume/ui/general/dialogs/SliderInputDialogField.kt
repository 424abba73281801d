/*
 * Shows a full-width, single-line text field bound to the caller's MutableState, so the caller
 * reads the raw typed text from that shared state.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

@Composable
internal fun SliderInputDialogField(
    input: MutableState<String>
) {
    Box(modifier = Modifier.fillMaxWidth(1f)) {
        // Every edit is stored unfiltered; the decimal keyboard only suggests number input, so the
        // text may still hold non-numeric characters.
        TextField(
            value = input.value,
            onValueChange = { newValue ->
                input.value = newValue
            },
            modifier = Modifier.align(Alignment.Center).fillMaxWidth(1f),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true
        )
    }
}
