/*
 * Draws a fixed volume-up drawable as an icon that is iconSize dp square and tinted with the
 * current animated color.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R

@Composable
internal fun ExpandedRingMenuIcon(
    iconSize: Float,
    normalColorAnimated: State<Color>
) {
    // Reading the State's value during composition makes this icon recompose each time the
    // animated tint changes.
    Icon(
        painter = painterResource(id = R.drawable.ic_volume_up_replacement_popup_m3_24px_weight500),
        contentDescription = "",
        modifier = Modifier.size(iconSize.dp), tint = normalColorAnimated.value
    )
}
