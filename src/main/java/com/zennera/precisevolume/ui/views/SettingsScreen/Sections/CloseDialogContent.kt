/*
 * Renders a text button whose content comes from AdvancedSettingsRootLambda4. On click,
 * confirmCloseDialogAction hands dismiss a callback that sets showCloseDialog to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer

@Composable
internal fun CloseDialogContent(dismiss: (() -> Unit) -> Unit, showCloseDialog: MutableValueState<Boolean>) {
    TextButton(
        onClick = { confirmCloseDialogAction(dismiss, showCloseDialog) },
    ) {
        AdvancedSettingsRootLambda4(this, c.wrap(currentComposer), 0)
    }
}
