/*
 * Builds a small label that shows a slider position rescaled against a preset's own volume
 * ceiling, with a fraction suffix or a percent sign.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.secondaryFontFamily

@Composable
fun AnimatedVisibilityScope.EditCreatePresetVolumeSliderAnimatedText(
    customVolumeCeiling: Int?,
    volumeCeiling: Int,
    sliderPositionFloat: Float,
) {
    // The position is scaled by the preset ceiling over the current ceiling and truncated. For
    // example, a ceiling of 50, a current ceiling of 100 and a position of 40 give "20/50". A null
    // ceiling shows "0%".
    val label = customVolumeCeiling?.let { ceiling ->
        ((ceiling.toFloat() / volumeCeiling) * sliderPositionFloat).toInt()
    } ?: 0

    Text(
        text = "$label${if (customVolumeCeiling != null && customVolumeCeiling != 100) "/$customVolumeCeiling" else "%"}",
        color = MaterialTheme.colorScheme.onSurface,
        fontFamily = secondaryFontFamily,
    )
}
