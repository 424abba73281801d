/*
 * Shifts a graphics layer up by the animated recalibrate height, converting Dp to pixels through
 * the layer's density; for example, 40.dp at density 2.5 gives a translationY of -100 px.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

private class RecalibrateHeightGraphicsLayerBlock constructor(
    private val recalibrateHeightAnimated: State<Dp>
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationY = -(recalibrateHeightAnimated.value.value * graphicsLayer.density)
    }
}
