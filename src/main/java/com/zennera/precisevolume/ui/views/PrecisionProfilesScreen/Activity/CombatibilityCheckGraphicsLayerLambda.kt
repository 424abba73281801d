package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

/**
 * The state is read inside the layer block, so offset changes only redo the layer.
 */
internal class CombatibilityCheckGraphicsLayerLambda(
    private val animatedTranslationY: State<Dp>
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Example: density 2.5 and an offset of 10 dp give -25 px.
        val density = graphicsLayer.density
        val animatedDp = animatedTranslationY.value.value
        // Converts the animated offset from dp to pixels and moves the layer upwards
        graphicsLayer.translationY = -(density * animatedDp)
    }
}
