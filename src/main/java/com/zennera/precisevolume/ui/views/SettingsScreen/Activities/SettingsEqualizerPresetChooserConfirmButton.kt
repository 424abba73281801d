/*
 * Renders the dialog's text button. A click gives the supplied callback a function that clears
 * showDialog when it runs.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.MutableBooleanState

internal class SettingsEqualizerPresetChooserConfirmButton(private val showDialog: MutableBooleanState) : @Composable (Function1<Any?, Any?>) -> Unit {
    @Composable
    override fun invoke(it: Function1<Any?, Any?>) {
        // The button label comes from SettingsEqualizerPresetChooserLambda1, applied in the
        // button's row scope.
        TextButton(
            // Reuse the click handler across recompositions while the callback and state stay the same
            onClick = remember(it, showDialog) { SettingsEqualizerPresetChooserDialogAction(it, showDialog) }::invoke,
            content = { SettingsEqualizerPresetChooserLambda1.INSTANCE(this) }
        )
    }
}
