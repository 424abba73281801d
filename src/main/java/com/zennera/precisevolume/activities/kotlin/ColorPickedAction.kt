/*
 * Applies a picked color to the local color state and to the view model's preview preset, then
 * marks the model dirty and resets savingState to false.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import unnamed.VolumePresetData

class ColorPickedAction(private val colorState: MutableState<Color?>, private val activity: EditCreatePresetActivityKotlin) : (Color) -> Unit {
    override operator fun invoke(it: Color) {
        val pickedColor = it
        colorState.value = pickedColor
        val model: EditCreatePresetViewModel = EditCreatePresetActivityKotlin.viewModelOf(activity)
        // Mutates the preview object in place rather than replacing presetPreview.value.
        model.presetPreview.value.color = pickedColor
        model.markDirty()
        EditCreatePresetActivityKotlin.viewModelOf(activity).savingState.value = false
    }
}
