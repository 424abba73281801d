/*
 * Draws two volume indicators from a media volume given as a 0..1 fraction and a ringer-mode menu
 * index. ZStaggeredVolumeIconAnimation chooses an icon and scales and hides it with the panel's
 * transition. ZXCircularStaggeredIconAnimation paints a column of ticks lit up to the volume. It
 * also turns vertical drags into media-volume steps, each set with setAPIVolume in a coroutine on
 * the scope the caller passes. Without pro, every drag event only calls onLocked.
 */
package com.zennera.precisevolume.ui.overlays

import android.media.AudioManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.VolumeSteps

/**
 * Media icon of the vertical popup: muted at 0, else sounding; with the ringer in vibrate (0) or
 * silent (1) mode its icon shows instead. It shrinks by scaleReduction as the panel opens.
 */
@Composable
fun ZStaggeredVolumeIconAnimation(
    currentMediaVolumeState: Float,
    currentRingerModeState: Int,
    coroutineScope: CoroutineScope,
    transitionFraction: Float,
    sharedFunctionality: SharedFunctionality,
    isVisible: Boolean,
    isMono: Boolean,
    scaleReduction: Float,
) {
    // The checks run in order, so any volume above 0 shows the sounding icon whatever the ringer
    // mode.
    val icon = when {
        currentMediaVolumeState > 0f -> R.drawable.ic_volume_up_replacement_popup_m3_24px_weight500
        // At zero volume, the vibrate index 0 shows the vibration icon.
        currentRingerModeState == 0 -> R.drawable.ic_vibration_replacement_popup_m3_24px_weight500
        else -> R.drawable.ic_volume_off_replacement_popup_m3_24px_weight500
    }
    // With scaleReduction 0.8, the scale is 1 at fraction 0, 0.9 at 0.5 and 0.8 at 1. A hidden
    // icon gets alpha 0 and so keeps its layout space.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        tint = if (isMono) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.primary,
        modifier = Modifier.size(24.dp)
            .scale(1f - (1f - scaleReduction) * transitionFraction)
            .alpha(if (isVisible) 1f else 0f),
    )
}

/**
 * Vertical volume indicator of `lines` ticks, lit up to the media volume. Dragging sets the media
 * volume in steps; without pro the drag only calls onLocked.
 */
@Composable
fun ZXCircularStaggeredIconAnimation(
    currentMediaVolumeState: Float,
    currentRingerModeState: Int,
    coroutineScope: CoroutineScope,
    effectiveTransitionFraction: Float,
    sharedFunctionality: SharedFunctionality,
    isAppearing: Boolean,
    isProWrapper: Boolean,
    indicatorWidth: Dp,
    indicatorHeight: Dp,
    overlayType: OverlayType,
    lines: Int,
    onLocked: () -> Unit,
) {
    // Lit ticks use the theme's primary colour, and unlit ticks use surfaceVariant.
    val lit = MaterialTheme.colorScheme.primary
    val unlit = MaterialTheme.colorScheme.surfaceVariant
    val manager = sharedFunctionality.volumePrecisionManager
    Canvas(
        modifier = Modifier.size(indicatorWidth, indicatorHeight)
            .alpha(effectiveTransitionFraction)
            .pointerInput(isProWrapper) {
                // The gesture detector is keyed on isProWrapper, so it restarts when pro changes
                // instead of keeping the old flag.
                detectVerticalDragGestures { change, _ ->
                    if (!isProWrapper) {
                        // This fires on every drag move event, not once per drag.
                        onLocked()
                    } else {
                        // y is measured from the top, so the top gives 1 and the bottom gives 0.
                        // With height 200, y = 50 gives 0.75. Drags past either edge are clamped.
                        val fraction = (1f - change.position.y / size.height).coerceIn(0f, 1f)
                        // The step count is truncated toward zero. A fraction of 0.75 gives the
                        // whole part of 0.75 times maxLargeIntVolume().
                        val steps = (fraction * VolumeSteps.maxLargeIntVolume()).toInt()
                        // Each move event launches its own coroutine, so a fast drag can launch
                        // many volume sets.
                        coroutineScope.launch { manager.setAPIVolume(AudioManager.STREAM_MUSIC, steps) }
                    }
                }
            }
    ) {
        // The lit count is truncated. A volume of 0.55 with 10 lines gives 5 lit ticks, and a
        // volume above 1 is clamped to all of them.
        val litLines = (currentMediaVolumeState.coerceIn(0f, 1f) * lines).toInt()
        // lines must be above 0. Zero lines would make gap infinite.
        val gap = size.height / lines
        for (line in 0 until lines) {
            // Tick 0 sits on the bottom edge, and each later tick is one gap higher. With height
            // 100 and 10 lines, y runs 100, 90, …, 10, so no tick is drawn at the top edge.
            val y = size.height - line * gap
            // The stroke is half the gap, so ticks and spaces have equal height.
            drawLine(if (line < litLines) lit else unlit, Offset(0f, y), Offset(size.width, y), strokeWidth = gap / 2)
        }
    }
}
