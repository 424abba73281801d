/*
 * A graphics-layer block that rotates content 270 degrees about its top-left corner, with the
 * transform origin at (0, 0).
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.GraphicsLayerScope

internal object GraphicEqGraphicsLayerBlock : Function1<Any?, Any?> {
    override fun invoke(obj: Any) {
        val layerScope = obj as GraphicsLayerScope
        val scopeImpl = layerScope as GraphicsLayerScope
        scopeImpl.setRotationZ(270.0f)
        scopeImpl.setTransformOrigin(androidx.compose.ui.graphics.b.j(0.0f, 0.0f))
    }
}
