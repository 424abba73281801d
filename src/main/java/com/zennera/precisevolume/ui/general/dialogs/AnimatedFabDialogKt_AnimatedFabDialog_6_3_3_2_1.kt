/*
 * Sets the dialog layer's transform from progress t. translationY is t × (expandedPadding +
 * extraTopPadding − 2 × dialogMaxHeight). translationX is t times the nav-bar padding, with that
 * Dp's numeric value applied directly as pixels.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

internal fun animatedDialogGraphicsLayer(
    dialogMaxHeight: Float,
    animateFloat: State<Float>,
    expandedPadding: Float,
    extraTopPadding: Float,
    navBarPadding: State<Dp>,
    visibleState: State<Boolean>,
    graphicsLayer: GraphicsLayerScope
) {
    // With dialogMaxHeight 300, expandedPadding 100, extraTopPadding 20 and t = 1, the layer moves
    // up 600 − 120 = 480 px.
    val initialTopOffset = -(animateFloat.value * (dialogMaxHeight * 2))
    val expandedTopOffset = (animateFloat.value * expandedPadding)
    val extraOffset = (animateFloat.value * extraTopPadding)

    graphicsLayer.translationY =
        initialTopOffset + expandedTopOffset + extraOffset

    val totalPadding = navBarPadding
    graphicsLayer.translationX =
        totalPadding.value.value * animateFloat.value

    // Equivalent to visible or t > 0.01, so a hidden dialog stays opaque while collapsing and
    // vanishes once t is at or below 0.01.
    graphicsLayer.alpha =
        if (visibleState.value || (!visibleState.value && animateFloat.value > 0.01f)) {
            1f
        } else {
            0f
        }
}
