/*
 * Compose text button that opens the overlay-permission settings on click, then passes showDialog
 * a callback that clears the flag.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.MutableBooleanState

@Composable
fun OverlayPermissionOpenButton(
    showDialog: (() -> Unit) -> Unit,
    showDisplayOverOtherAppsError: MutableBooleanState
) {
    // The handler is remembered per showDialog and state pair, so recompositions keep the same
    // instance.
    TextButton(
        onClick = remember(showDialog, showDisplayOverOtherAppsError) {
            OpenOverlayPermissionSettings(showDialog, showDisplayOverOtherAppsError)
        }
    ) {
        // The label content gets the button's RowScope as its argument.
        VolumeSystemOverrideSettingsRootLambda9(this)
    }
}
