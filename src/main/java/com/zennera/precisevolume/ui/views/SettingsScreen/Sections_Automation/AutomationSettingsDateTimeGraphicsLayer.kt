/*
 * Graphics layer block that shifts content up and left by the same density-scaled amount.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

internal object AutomationSettingsDateTimeGraphicsLayer : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {

    override operator fun invoke(layerScope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        // Shift the content by -20 times the density on both axes
        val moveOffset = 20f
        val layerScopeImpl = layerScope as androidx.compose.ui.graphics.GraphicsLayerScope
        // At density 2.5 both translations become -50 pixels, which is 20 dp on each axis.
        layerScopeImpl.translationY = -(layerScopeImpl.density * moveOffset)
        layerScopeImpl.translationX = -(layerScopeImpl.density * moveOffset)
    }
    
}
