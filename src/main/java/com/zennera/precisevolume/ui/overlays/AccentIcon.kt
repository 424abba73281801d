/*
 * Builds a composable that draws the rounded three-dot icon tinted with the accent color. The
 * shared rotation layer turns it a quarter turn, so the dots stand vertically.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreHoriz

fun AccentIcon(accent: Color): @Composable () -> Unit = {
    Icon(
            imageVector = Icons.Rounded.MoreHoriz,
            contentDescription = "",
            modifier = Modifier
                    .graphicsLayer(RotateGraphicsLayer),
            tint = accent
    )
}
