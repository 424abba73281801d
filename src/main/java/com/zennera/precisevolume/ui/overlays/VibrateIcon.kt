/*
 * Returns a composable that draws the vibration drawable at iconSize dp, tinted by an animated
 * color state.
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

/**
 * vibrateColorAnimated.value is read inside the lambda rather than when the lambda is built, so
 * the tint follows each animation frame.
 */
fun VibrateIcon(iconSize: Float, vibrateColorAnimated: State<Color>): @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.ic_vibration_replacement_popup_m3_24px_weight500),
            contentDescription = "",
            modifier = Modifier.size(iconSize.dp),
            tint = vibrateColorAnimated.value
        )
    }
