package com.zennera.precisevolume.ui.tasker

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import androidx.compose.ui.graphics.GraphicsLayerScope
import unnamed.lowered.*

internal class TaskerConfigTaskerVolumeSlider1Lambda1Lambda4Lambda1 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val graphicsLayer = p1 as GraphicsLayerScope
        val layerScope = graphicsLayer as GraphicsLayerScope
        // Multiplies the layer value read by a() by 8 and writes it back through n(), so 2 becomes
        // 16. The argument must also be an GraphicsLayerScope, or the cast throws.
        layerScope.n(layerScope.a() * 8)
        return Unit
    }

    companion object {
        val instance = TaskerConfigTaskerVolumeSlider1Lambda1Lambda4Lambda1()
    }
}
