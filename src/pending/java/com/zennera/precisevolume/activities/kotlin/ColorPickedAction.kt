package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import unnamed.ColorValue
import unnamed.MutableBooleanState
import unnamed.OneArgFunction
import unnamed.VolumePresetData

class ColorPickedAction(private val colorState: MutableBooleanState, private val activity: EditCreatePresetActivityKotlin) : OneArgFunction {
    /**
     * The picked color is stored in both the local state and the preset. The model is then marked
     * dirty and its saving flag cleared.
     */
    override operator fun invoke(it: Any?) {
        val pickedColor = (it as ColorValue).value
        colorState.value = ColorValue(pickedColor)
        val model: EditCreatePresetViewModel = EditCreatePresetActivityKotlin.viewModelOf(activity)
        (model.presetState.value as VolumePresetData).color = ColorValue(pickedColor)
        model.markDirty()
        EditCreatePresetActivityKotlin.viewModelOf(activity).savingState.update(false)
    }
}
