/*
 * Sets the layer's scaleX and scaleY to scale() times widthChecked and heightChecked.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.ui.graphics.GraphicsLayerScope

class AlertDialogCustomScaleLayer(
    private val widthChecked: Float,
    private val heightChecked: Float
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        (p1 as GraphicsLayerScope).apply {
            // For example, scale() of 1 with widthChecked of 0.5 gives scaleX 0.5.
            setScaleX(scale() * widthChecked)
            setScaleY(scale() * heightChecked)
        }
        return Unit
    }
}
