/*
 * Gathers the graphic EQ levels, flags and handlers in one object so that one composable call can
 * pass all nine, in constructor order, to GraphicEqSectionContent.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ComponentActivity
import unnamed.Function2

/**
 * Holds graphic EQ state and callbacks for GraphicEqSectionContent. Every value is fixed at
 * construction, so changed state needs a new instance.
 */
internal class GraphicEqSectionRenderer(
    private val mainViewModel: MainViewModel,
    private val graphicEQGainLevels: Map<Int, Short>,
    private val postGainLevel: Float,
    private val onPostGainChanged: Function1<Any?, Any?>,
    private val anyVisible: Boolean,
    private val componentActivity: ComponentActivity,
    private val onGainChanged: Function2,
    private val graphicEqGainLevelsAsFloatList: ArrayList<Float>,
    private val sectionEnabled: Boolean
) {
    /**
     * Being composable, this can only run inside a composition, and it adds no state or layout
     * beyond the single call below.
     */
    @Composable
    fun renderSection() {
        // Arguments are positional, so reordering them here or in the constructor could still
        // compile while mixing up values of the same type, such as anyVisible and sectionEnabled.
        GraphicEqSectionContent(
            mainViewModel,
            graphicEQGainLevels,
            postGainLevel,
            onPostGainChanged,
            anyVisible,
            componentActivity,
            onGainChanged,
            graphicEqGainLevelsAsFloatList,
            sectionEnabled
        )
    }
}
