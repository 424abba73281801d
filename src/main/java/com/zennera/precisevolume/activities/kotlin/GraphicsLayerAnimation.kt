/*
 * Builds a graphics-layer block that reads both animated states each time the layer updates and
 * feeds their current values into the layer.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.State as d62
import unnamed.d70
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The states are read inside the block, so each new animated value updates the layer.
 */
internal fun GraphicsLayerAnimation(
    animatedVolumeDialogEntryExit: d62<d70>,
    animatedVolumeDialogFloat: d62<Float>
): GraphicsLayerScope.() -> Unit = {
    val entryExit = animatedVolumeDialogEntryExit.value.c
    val layer = this as GraphicsLayerScope
    // scales the current layer value by the animated entry/exit value
    layer.o(layer.a() * entryExit)
    layer.b(animatedVolumeDialogFloat.value)
}
