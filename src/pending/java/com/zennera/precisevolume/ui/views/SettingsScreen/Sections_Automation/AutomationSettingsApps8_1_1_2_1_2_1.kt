/*
 * Takes a GraphicsLayerScope and reads scaleOut.value once for each axis; any Number is accepted
 * and converted with toFloat, so a value of 0.5 gives scaleX 0.5 and scaleY 0.5. A non-Number
 * value throws.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlin.jvm.internal.Lambda
import unnamed.GraphicsLayerScope
import unnamed.ObservableState

/**
 * Scales the layer on both axes by the current scaleOut value.
 */
internal class AutomationSettingsApps8_1_1_2_1_2_1(
    private val scaleOut: ObservableState
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val layerScope = p1 as GraphicsLayerScope
        val scale = (scaleOut.value as Number).toFloat()
        val layerScopeImpl = layerScope as GraphicsLayerScope
        layerScopeImpl.setScaleX(scale)
        layerScopeImpl.setScaleY((scaleOut.value as Number).toFloat())
        return Unit
    }
}
