package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class PresetListItem19(private val showDuplicateDialog: MutableState<Any?>) {
    @Composable
    operator fun invoke(onDismissRequest: (() -> Unit) -> Unit) {
        // The click handler is remembered and only rebuilt when its keys change, so TextButton
        // sees an unchanged onClick.
        val onClick = remember(onDismissRequest, showDuplicateDialog) {
            {
                onDismissRequest {
                    showDuplicateDialog.value = false
                }
            }
        }
        TextButton(onClick) {
            ManagePresetsLambda10.run { invoke() }
        }
    }
}
