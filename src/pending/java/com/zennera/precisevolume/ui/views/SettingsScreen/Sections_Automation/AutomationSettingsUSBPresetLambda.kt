/*
 * Composable content for the volume-preset chooser of a USB automation profile. It remembers the
 * preset whose UUID matches the expanded profile, along with an icon id, and refreshes both once
 * when first shown. On each choice it writes the new UUID back to the profile and reloads the icon
 * in a coroutine. The listed presets come from the supplied state list.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsPresetChooser
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import unnamed.JobFactory
import unnamed.UsbAutomationProfile
import unnamed.VolumePresetData

internal class AutomationSettingsUSBPresetLambda(
	private val volumePresetDataList: State<List<VolumePresetData>>,
	private val viewModel: MainViewModel,
	private val topBottom: Float,
	private val currentlyExpandedProfile: State<UsbAutomationProfile?>,
) {
	@Composable
	operator fun invoke(scope: AnimatedVisibilityScope) {
		// The starting value is the preset matching the expanded profile's UUID. If no profile is
		// expanded, the lookup uses an empty UUID.
		val selectedPreset = remember {
			mutableStateOf<VolumePresetData?>(
				viewModel.sharedFunctionality.presetManager
					.findPresetByUuid(currentlyExpandedProfile.value?.volumePresetUuid ?: ""),
			)
		}
		// This starts as the preset's stored icon id, or 0 when there is no preset, until loadIcon
		// replaces it.
		val icon = remember { mutableStateOf(selectedPreset.value?.iconId ?: 0) }

		// Refreshes the selected preset and its icon when the section is first shown
		LaunchedEffect("") {
			selectedPreset.value = viewModel.sharedFunctionality.presetManager
				.findPresetByUuid(currentlyExpandedProfile.value?.volumePresetUuid ?: "")
			if (selectedPreset.value != null) {
				loadIcon(selectedPreset, icon)
			}
		}

		SettingsPresetChooser(
			title = stringResource(R.string.general_activate_volume_preset),
			subtitle = selectedPreset.value?.name ?: stringResource(R.string.status_none_selected),
			itemList = volumePresetDataList.value,
			selectedPreset = selectedPreset.value,
			ePadding = 12f,
			tBPadding = topBottom,
			onChoose = { preset ->
				selectedPreset.value = preset
				currentlyExpandedProfile.value?.volumePresetUuid = preset.uuid
				if (selectedPreset.value != null) {
					// loadIcon is a suspending function, so it runs in a coroutine launched from
					// this click handler, which cannot suspend.
					CoroutineBuilders.launch(
						CoroutineDispatchers.INSTANCE,
						JobFactory.newJob().plus(AppUtils.asyncDispatcher),
					) {
						loadIcon(selectedPreset, icon)
					}
				}
			},
			onLongClick = {},
		) {}
	}
}
