/*
 * Leaves the graphics layer exactly as it is.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.ui.graphics.GraphicsLayerScope

internal fun noOpGraphicsLayer(graphicsLayer: GraphicsLayerScope) {}
