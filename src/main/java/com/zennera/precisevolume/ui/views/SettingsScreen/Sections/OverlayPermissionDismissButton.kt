/*
 * Compose text button whose click runs DismissOverlayPermissionDialog, which passes showDialog a
 * callback that clears the overlay-error flag.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.MutableBooleanState

@Composable
fun OverlayPermissionDismissButton(
    showDialog: (() -> Unit) -> Unit,
    showDisplayOverOtherAppsError: MutableBooleanState
) {
    // remember is keyed on both arguments, so recompositions reuse one handler until either
    // argument changes.
    TextButton(
        onClick = remember(showDialog, showDisplayOverOtherAppsError) {
            DismissOverlayPermissionDialog(showDialog, showDisplayOverOtherAppsError)
        }
    ) {
        with(VolumeSystemOverrideSettingsRootLambda10) { invoke() }
    }
}
