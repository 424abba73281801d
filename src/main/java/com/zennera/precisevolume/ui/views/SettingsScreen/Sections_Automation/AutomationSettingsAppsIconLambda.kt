/*
 * Shows the bitmap held in currentlyExpandedIcon at a fixed 48 dp size, and draws emptyBitmap
 * whenever that state holds null.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import unnamed.ObservableState

@Composable
internal fun AutomationSettingsAppsIconLambda(
    currentlyExpandedIcon: ObservableState<ImageBitmap?>,
    emptyBitmap: ImageBitmap
) {
    // With contentDescription set to null, accessibility services treat the image as decorative.
    Image(
        bitmap = currentlyExpandedIcon.value ?: emptyBitmap,
        contentDescription = null,
        modifier = Modifier.size(48.dp)
    )
}
