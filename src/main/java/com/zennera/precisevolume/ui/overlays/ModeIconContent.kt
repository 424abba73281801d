/*
 * Builds the per-index content for the three ring-mode icons. Each call with an index from 0 to 2
 * draws that mode's drawable centered in the enclosing box. Its tint animates toward the bolded
 * color when the index matches the shared selected mode, and toward the accent otherwise. Changing
 * selectedMode from elsewhere therefore recolors all three icons together.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.zennera.precisevolume.R
import unnamed.Easings

/**
 * Declared on BoxScope so the returned lambda can center the icon with align. Indices outside 0..2
 * produce no content at all.
 */
fun BoxScope.ModeIconContent(
    selectedMode: MutableState<Int>,
    buttonsBoldedColor: Color,
    accent: Color,
    duration: Int,
    iconSize: Float
): @Composable (Int) -> Unit =
    { index ->
        if (index in 0..2) {
            // Example: with selectedMode 1, index 1 fades to buttonsBoldedColor while 0 and 2 fade
            // to accent over duration ms, with no delay.
            val color by
            animateColorAsState(
                targetValue = if (selectedMode.value == index) buttonsBoldedColor else accent,
                animationSpec =
                tween(
                    durationMillis = duration,
                    delayMillis = 0,
                    easing = Easings.iconEasing
                )
            )
            // The drawable follows index, not selectedMode: 2 is volume up, 1 is volume off, and
            // any other value is vibration.
            val iconId = when (index) {
                2 -> R.drawable.ic_volume_up_replacement_popup_m3_24px_weight500
                1 -> R.drawable.ic_volume_off_replacement_popup_m3_24px_weight500
                else -> R.drawable.ic_vibration_replacement_popup_m3_24px_weight500

            }
            Icon(
                painter = painterResource(iconId),
                contentDescription = "",
                modifier =
                Modifier
                    .size(iconSize.dp)
                    .align(Alignment.Center),
                tint = color
            )
        }
    }
