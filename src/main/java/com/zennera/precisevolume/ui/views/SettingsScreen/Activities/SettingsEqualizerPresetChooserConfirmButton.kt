package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.MutableBooleanState
import unnamed.OneArgFunction

internal class SettingsEqualizerPresetChooserConfirmButton(private val showDialog: MutableBooleanState) : @Composable (OneArgFunction) -> Unit {
    @Composable
    override fun invoke(it: OneArgFunction) {
        // A click does not close the dialog directly. The callback gets a hide function and
        // decides whether to call it.
        TextButton(
            // Reuse the click handler across recompositions while the callback and state stay the same
            onClick = remember(it, showDialog) { SettingsEqualizerPresetChooserDialogAction(it, showDialog) }::invoke,
            content = { SettingsEqualizerPresetChooserLambda1.INSTANCE(this) }
        )
    }
}
