package com.zennera.precisevolume.ui.views.EqualizerScreen.Options

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

/**
 * Reading the State inside the graphics layer block updates only the layer on change, not
 * recomposition. Example: 8dp at density 2.5 gives translationY -20px.
 */
internal class AnimatedDividerOffset(
    private val animatedDividerPaddingTop: State<Dp>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Moves the layer up by the animated padding, converted from dp to pixels
        graphicsLayer.translationY = -(graphicsLayer.density * animatedDividerPaddingTop.value.value)
    }
}
