/*
 * Shifts a graphics layer up by (1 − alpha) of an animated height in pixels: alpha 0, 56 dp and
 * density 2 give −112 px, and alpha 1 leaves it in place.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

internal fun graphicsLayerFabHeight(
    animatedFloatingActionButtonHeight: State<Dp>,
    hasProAlpha: State<Float>,
    graphicsLayer: GraphicsLayerScope
) {
    graphicsLayer.translationY =
        -(1f - hasProAlpha.value) * (graphicsLayer.density * animatedFloatingActionButtonHeight.value.value)
}
