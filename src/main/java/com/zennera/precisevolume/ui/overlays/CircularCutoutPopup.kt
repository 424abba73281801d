/*
 * Draws a gapped ring whose arc follows a volume value, with the number in its centre. The ring
 * fades and grows in with fillFraction. A modifier node reports finger drags without consuming
 * them.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Dp

/**
 * Reports every drag inside the modified element, so a held popup counts as in use. It only
 * watches: the events also reach the screen beneath the popup, which stays usable.
 */
fun Modifier.onSeekChanged(onChange: () -> Unit): Modifier = this then SeekChangedElement(onChange)

/**
 * As a data class, an element with an equal onChange counts as unchanged, so update runs only when
 * a different lambda arrives.
 */
private data class SeekChangedElement(val onChange: () -> Unit) : ModifierNodeElement<SeekChangedNode>() {
    override fun create() = SeekChangedNode(onChange)
    // The node is reused rather than rebuilt, so the new lambda must be swapped in or the old one
    // would keep firing.
    override fun update(node: SeekChangedNode) {
        node.onChange = onChange
    }
}

private class SeekChangedNode(var onChange: () -> Unit) : Modifier.Node(), PointerInputModifierNode {
    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Hover moves with nothing pressed are ignored, and so are the press and the release
        // themselves. Only moves while a pointer is down fire, once per event in the Main pass.
        if (pass == PointerEventPass.Main && pointerEvent.type == PointerEventType.Move && pointerEvent.changes.any { it.pressed }) {
            onChange()
        }
    }

    /**
     * The node holds no gesture state, so a cancelled pointer stream has nothing to reset.
     */
    override fun onCancelPointerInput() {}

    /**
     * Returning true lets sibling nodes receive the same events as well.
     */
    override fun sharePointerInputWithSiblings() = true
}

/**
 * Ring of the in-activity volume popup: the track leaves a gap of gapAngle degrees, the arc shows
 * volume out of 100 (150 with highVolume), and both grow in with fillFraction.
 */
@Composable
fun CircularCutoutPopup(
    modifier: Modifier,
    volume: Int,
    fillFraction: Float,
    strokeWidth: Dp,
    highVolume: Boolean,
    gapAngle: Float,
    onClick: () -> Unit,
    showBorder: Boolean = false
) {
    val maxVolume = if (highVolume) 150f else 100f
    val trackColor = MaterialTheme.colorScheme.surfaceVariant
    val valueColor = MaterialTheme.colorScheme.primary
    val borderColor = MaterialTheme.colorScheme.outline
    // For example, a gapAngle of 60 leaves a 300° sweep.
    val sweep = 360f - gapAngle
    // At fillFraction 0 the ring is invisible and also takes no clicks.
    Box(modifier = modifier.alpha(fillFraction).then(if (fillFraction > 0f) Modifier.clickable(onClick = onClick) else Modifier), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val stroke = strokeWidth.toPx()
            // Angles run clockwise from 3 o'clock, so starting at 90 plus half the gap centres the
            // gap at the bottom. With a 60° gap the arc runs from 120° round to 60°.
            val start = 90f + gapAngle / 2
            if (showBorder) {
                // The border is drawn first and 4 px wider, so a rim shows around the track.
                drawArc(borderColor, start, sweep, false, style = Stroke(stroke + 4f, cap = StrokeCap.Round))
            }
            drawArc(trackColor, start, sweep * fillFraction, false, style = Stroke(stroke, cap = StrokeCap.Round))
            // For example, volume 75 with highVolume off, a 300° sweep and fillFraction 1 gives
            // 225°. Volume 120 on a 100 scale is clamped to the full sweep.
            drawArc(
                valueColor, start, sweep * fillFraction * (volume / maxVolume).coerceIn(0f, 1f), false,
                style = Stroke(stroke, cap = StrokeCap.Round)
            )
        }
        // The label shows the raw volume, even when the arc is clamped.
        Text(text = volume.toString(), color = valueColor, style = MaterialTheme.typography.headlineMedium)
    }
}
