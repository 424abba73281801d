/*
 * A graphics layer block that applies the same scaleOut value to both axes, so 0.5 halves width
 * and height alike.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleOutGraphicsLayer(val scaleOut: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(it: GraphicsLayerScope) {
        it.scaleX = scaleOut.value
        it.scaleY = scaleOut.value
    }
}
