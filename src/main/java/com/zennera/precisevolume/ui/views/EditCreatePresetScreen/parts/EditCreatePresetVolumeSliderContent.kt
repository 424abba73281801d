/*
 * Renders one volume row of the preset editor: an icon and title, a numeric readout in the
 * bottom-right corner, and a slider beneath them. The readout depends on the stream. Music shows
 * the slider position against the current ceiling, and other streams show it converted into
 * sliderMaxAPI units. For music, a second animated readout also appears when the preset carries
 * its own ceiling. The slider holds no state of its own: the caller supplies sliderPositionFloat
 * and receives updates through onValueChange after EditCreatePresetVolumeSliderPrecisionChange has
 * processed them.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import android.media.AudioManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlin.math.ceil
import unnamed.VolumePresetData
import unnamed.primaryFontFamily

/**
 * id is a drawable resource for the icon. sliderMax bounds the slider track, while sliderMaxAPI is
 * the denominator of the non-music readout.
 */
@Composable
fun AnimatedVisibilityScope.EditCreatePresetVolumeSliderContent(
    sliderMax: Int,
    sliderPositionFloat: Float,
    id: Int,
    text: String,
    stream: Int,
    volumeCeiling: Int,
    sliderMaxAPI: Int,
    presetData: VolumePresetData,
    onValueChange: (Float) -> Unit,
    sharedFunctionality: SharedFunctionality,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
    ) {
        // The Box lets the value column overlap the icon row, pinned to the bottom-right corner.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = id),
                    contentDescription = "",
                    modifier = Modifier.size(36.dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = text,
                    fontSize = 20.sp,
                    fontFamily = primaryFontFamily,
                )
            }
            Column(
                modifier = Modifier.align(Alignment.BottomEnd),
            ) {
                // Music shows the raw slider position, as a percent when the current ceiling is
                // 100 and otherwise over the ceiling. For example, 50 with a ceiling of 120 reads
                // "50/120".
                if (stream == AudioManager.STREAM_MUSIC) {
                    Text(
                        text = "${sliderPositionFloat.toInt()}${if (volumeCeiling == 100) "%" else "/$volumeCeiling"}",
                        fontFamily = primaryFontFamily,
                    )
                } else {
                    // Other streams rescale the position into sliderMaxAPI steps and round up. For
                    // example, sliderMaxAPI 15, ceiling 100 and position 50 give ceil(7.5) = 8,
                    // shown as "8/15".
                    Text(
                        text =
                            "${
                                ceil(
                                    (
                                        (
                                            sliderMaxAPI
                                                .toFloat() / volumeCeiling
                                        ) * sliderPositionFloat
                                    ),
                                ).toInt()
                            }/$sliderMaxAPI",
                        fontFamily = primaryFontFamily,
                    )
                }
                // volumeCeilingValue is truncated to Int before the comparison, so a fractional
                // stored ceiling is matched only by its whole part.
                val customVolumeCeiling = presetData.volumeCeilingValue?.toInt()
                // Only shown for the music stream when the preset's own ceiling differs from the current one
                AnimatedVisibility(
                    visible = stream == AudioManager.STREAM_MUSIC &&
                        customVolumeCeiling != null &&
                        volumeCeiling != customVolumeCeiling,
                    enter = fadeIn(tween(durationMillis = 250, easing = FastOutSlowInEasing)) +
                        expandVertically(tween(durationMillis = 250, easing = FastOutSlowInEasing)),
                    exit = fadeOut(tween(durationMillis = 250, easing = FastOutSlowInEasing)) +
                        shrinkVertically(tween(durationMillis = 250, easing = FastOutSlowInEasing)),
                ) {
                    // Shows the same position re-expressed against the preset's ceiling, beneath
                    // the main readout.
                    EditCreatePresetVolumeSliderAnimatedText(
                        customVolumeCeiling = customVolumeCeiling,
                        volumeCeiling = volumeCeiling,
                        sliderPositionFloat = sliderPositionFloat,
                    )
                }
            }
        }

        // The track runs continuously from 0 to sliderMax because steps is 0. Each change goes
        // through a fresh EditCreatePresetVolumeSliderPrecisionChange, which converts non-music
        // values before calling onValueChange. The finished callback does nothing.
        Slider(
            modifier = Modifier,
            value = sliderPositionFloat,
            onValueChange = EditCreatePresetVolumeSliderPrecisionChange(
                stream = stream,
                onValueChange = onValueChange,
                sliderMax = sliderMax,
                sliderMaxAPI = sliderMaxAPI,
                sharedFunctionality = sharedFunctionality,
            ),
            valueRange = 0f..sliderMax.toFloat(),
            steps = 0,
            onValueChangeFinished = {},
        )
    }
}
