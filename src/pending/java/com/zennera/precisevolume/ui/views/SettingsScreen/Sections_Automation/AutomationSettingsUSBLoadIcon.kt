/*
 * Finds the white icon drawable for a selected volume preset. When that drawable is out of date,
 * it writes the drawable to the preset and to the UI icon state from a launched coroutine.
 * loadIcon does the lookup and the comparison, and applyIcon does the writes.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.R
import unnamed.AppContextHolder
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import unnamed.JobFactory
import unnamed.ResourceHelper
import unnamed.ResourceIds
import unnamed.VolumePresetData

internal suspend fun loadIcon(selectedPreset: MutableState<VolumePresetData?>, icon: MutableState<Int>) {
	selectedPreset.let { selectedPresetState ->
		val applicationContext = AppContextHolder.application().applicationContext
		// Looks up the white variant of the preset's icon drawable
		val drawable = ResourceHelper.drawableIdForName(selectedPresetState.value!!.iconName, "_white", applicationContext)

		// The launch is skipped only when the shown icon and the stored id both already equal the
		// looked-up id, for example 7, 7 and 7.
		if (icon.value != drawable || selectedPresetState.value!!.iconId != drawable) {
			CoroutineBuilders.launch(
				CoroutineDispatchers.INSTANCE,
				JobFactory.newJob().plus(ResourceIds.dispatcher),
			) {
				applyIcon(selectedPresetState, drawable, icon)
			}
		}
	}
}

private suspend fun applyIcon(selectedPreset: MutableState<VolumePresetData?>, drawable: Int, icon: MutableState<Int>) {
	// When the lookup returns 0, the preset gets a fallback icon id instead of 0.
	if (drawable != 0) {
		selectedPreset.value!!.iconId = drawable
	} else {
		selectedPreset.value!!.iconId = if (selectedPreset != null) {
			R.drawable.ic_tune_white
		} else {
			R.drawable.ic_check_settings_new_m3_40px
		}
	}

	icon.value = drawable
}
