package com.zennera.precisevolume.ui.general

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A divider that fades in while the space above and below it grows to padding, and fades out while
 * that space collapses, over the same 250 ms. The source form of GeneralComposablesKt.growingDivider.
 */
@Composable
fun growingDivider(visible: Boolean, padding: Dp = 8.dp) {
    val topPadding = animateDpAsState(if (visible) padding else 0.dp, tween(250, easing = FastOutSlowInEasing))
    val bottomPadding = animateDpAsState(if (visible) padding else 0.dp, tween(250, easing = FastOutSlowInEasing))
    val alpha = animateFloatAsState(if (visible) 1f else 0f, tween(250, easing = FastOutSlowInEasing))
    val alphaLayer = remember(alpha) { DividerAlphaLambda(alpha) }
    HorizontalDivider(
        Modifier.graphicsLayer(alphaLayer).padding(top = topPadding.value, bottom = bottomPadding.value)
    )
}
