/*
 * graphicsLayer block that copies settingsAlpha into the layer's alpha. Because the State is read
 * here, a change re-runs only this layer step and not recomposition.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class SettingsAlphaLayer(private val settingsAlpha: State<Float>) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val graphicsLayerAlpha = settingsAlpha.value
        graphicsLayer.alpha = graphicsLayerAlpha
    }
}
