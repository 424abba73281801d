/*
 * Renders the preset picker for a Bluetooth profile's disconnected action and keeps the chosen
 * preset, its icon and the profile in step. The selected preset and icon live in remembered state
 * that is seeded once from the expanded profile, and a one-time effect then passes that state to
 * loadPresetIconAndProfile. Choosing a preset writes its UUID into the profile object in place. It
 * then resolves the preset's white icon on a background dispatcher and applies any change back on
 * the main dispatcher.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel
import com.zennera.precisevolume.ui.views.MainAppScreen.Activities.precisionController
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsScreenPresetChooserSection
import unnamed.AppContextHolder
import unnamed.BluetoothAutomationProfilesData
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import unnamed.CoroutineJobs
import unnamed.ComposerHelpers
import unnamed.ResourceIds
import unnamed.SpacerComposable
import unnamed.VolumePresetData

internal class AutomationSettingsBluetoothContent(
    private val volumePresetDataList: State<List<VolumePresetData>>,
    private val topBottom: Dp,
    private val currentlyExpandedProfile: State<BluetoothAutomationProfilesData?>,
    private val viewModel: MainViewModel,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // remember has no keys, so this lookup runs only on first composition; a later change of
        // currentlyExpandedProfile does not reselect the preset here.
        val selectedPreset =
            androidx.compose.runtime.remember {
                androidx.compose.runtime.mutableStateOf<VolumePresetData?>(
                    viewModel.sharedFunctionality.precisionController.findPresetByUuid(
                        currentlyExpandedProfile.value?.disconnectedSelectedVolumePresetUUID ?: "",
                    ),
                )
            }
        val icon =
            androidx.compose.runtime.remember {
                androidx.compose.runtime.mutableStateOf(selectedPreset.value?.iconId ?: 0)
            }
        // The constant key starts this effect once when the composable enters composition and
        // cancels it when it leaves, not on each recomposition.
        androidx.compose.runtime.LaunchedEffect(key1 = "") {
            loadPresetIconAndProfile(
                viewModel = viewModel,
                currentlyExpandedProfile = currentlyExpandedProfile,
                selectedPreset = selectedPreset,
                icon = icon,
            )
        }
        SettingsScreenPresetChooserSection(
            labelText = stringResource(R.string.general_activate_volume_preset),
            selectedText = selectedPreset.value?.name ?: stringResource(R.string.status_none_selected),
            volumePresetDataList = volumePresetDataList.value,
            selectedPreset = selectedPreset.value,
            startEnd = 12.dp,
            topBottom = topBottom,
            onPresetSelected = { preset ->
                selectedPreset.value = preset
                currentlyExpandedProfile.value?.disconnectedSelectedVolumePresetUUID = preset.uuid
                if (selectedPreset.value != null) {
                    // The drawable lookup runs on AppUtils.asyncDispatcher in the global scope, so
                    // this work is not tied to the lifetime of this composition.
                    CoroutineBuilders.launch(
                        CoroutineDispatchers.globalScope,
                        CoroutineJobs.newJob().plus(AppUtils.asyncDispatcher),
                    ) {
                        val newImage =
                            SpacerComposable.drawableIdForIcon(
                                selectedPreset.value!!.icon,
                                "_white",
                                AppContextHolder.getApplication().applicationContext,
                            )
                        // Updates only when something is stale: with icon 5, newImage 5 and iconId
                        // 5 nothing is launched, while an iconId of null or 7 triggers the update.
                        if (icon.value != newImage ||
                            (SpacerComposable.readValue(selectedPreset) as VolumePresetData).iconId.let { it == null || it != newImage }
                        ) {
                            // Writes to the preset and to the icon state go back through
                            // ResourceIds.mainDispatcher.
                            CoroutineBuilders.launch(
                                CoroutineDispatchers.globalScope,
                                CoroutineJobs.newJob().plus(ResourceIds.mainDispatcher),
                            ) {
                                (SpacerComposable.readValue(selectedPreset) as VolumePresetData).iconId =
                                    when {
                                        // A result of 0 is never stored as the iconId, where a
                                        // bundled drawable is used instead, but the icon state
                                        // still receives newImage unchanged.
                                        newImage != 0 -> newImage
                                        selectedPreset != null -> R.drawable.ic_tune_white
                                        else -> R.drawable.ic_check_settings_new_m3_40px
                                    }
                                ComposerHelpers.setIntValue(newImage, icon)
                            }
                        }
                    }
                }
            },
            onPresetCleared = {},
            optionSelected = {},
        )
    }
}
