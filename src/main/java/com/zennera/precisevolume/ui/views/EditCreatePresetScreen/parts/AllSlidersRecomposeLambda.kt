/*
 * Wraps the full set of preset volume sliders in a composable holder that captures the view model,
 * preset, shared helpers and volume ceiling at construction, so Content can render or recompose
 * them without being passed any arguments.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import unnamed.VolumePresetData

class AllSlidersRecomposeLambda(
    private val editCreatePresetViewModel: EditCreatePresetViewModel,
    private val presetData: VolumePresetData,
    private val sharedFunctionality: SharedFunctionality,
    private val volumeCeiling: Int,
) {
    @Composable
    fun Content() {
        EditCreatePresetAllSliders(
            editCreatePresetViewModel,
            presetData,
            sharedFunctionality,
            volumeCeiling,
        )
    }
}
