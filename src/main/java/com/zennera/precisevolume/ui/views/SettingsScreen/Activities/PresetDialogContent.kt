/*
 * Composable dialog content that wraps the given function in a RunWithDialogDismiss and passes it
 * to androidx.compose.material3.d.u, together with SettingsPresetChooserLambdas.presetContentOne
 * and the current composer.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import unnamed.MutableBooleanState

internal class PresetDialogContent(
    private val showDialog: MutableBooleanState
) {
    @Composable
    operator fun invoke(
        it: Function1<Any?, Any?>
    ) {
        // Keyed on both it and showDialog, so the wrapper is rebuilt only when either changes and
        // is otherwise reused across recompositions.
        val runWithDialogDismiss = remember(it, showDialog) {
            RunWithDialogDismiss(
                it = it,
                showDialog,
            )
        }

        androidx.compose.material3.d.u(
            runWithDialogDismiss,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            SettingsPresetChooserLambdas.presetContentOne,
            currentComposer,
            805306368,
            510
        )
    }
}
