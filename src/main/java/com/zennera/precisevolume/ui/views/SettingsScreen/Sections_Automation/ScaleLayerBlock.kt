/*
 * Scales a graphics layer on both axes by the current scaleOut value.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

// Scales the layer uniformly by scaleOut
internal class ScaleLayerBlock(
    private val scaleOut: State<Number>,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        with(scope) {
            // Both axes use the same value, so 0.5 draws the layer at half size around its
            // transform origin.
            scaleX = scaleOut.value.toFloat()
            scaleY = scaleOut.value.toFloat()
        }
    }
}
