/*
 * A graphics-layer block that sets nothing, so every layer property keeps its default.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.ui.graphics.GraphicsLayerScope

val EmptyGraphicsLayer: GraphicsLayerScope.() -> Unit = {

}
