/*
 * Empty graphics layer block; QuickRevealStatus3 applies it to the top layer.
 */
package com.zennera.precisevolume.ui.general.status

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object QuickRevealStatus314 : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {}
}
