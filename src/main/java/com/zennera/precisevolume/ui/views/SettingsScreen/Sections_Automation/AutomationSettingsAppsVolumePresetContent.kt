/*
 * Renders the volume-preset chooser row for the currently expanded app automation profile. The
 * selected preset is looked up once from the profile's stored on-close preset UUID and kept in
 * remembered state. Picking a preset writes its UUID both to the profile and to a shared temporary
 * state. Whenever a preset is selected, on first composition and after each pick, its white icon
 * resource is resolved on the IO dispatcher. If that differs from the cached value, it is written
 * back on the main dispatcher to the preset and to a local icon state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AppsPresetChooserRow as SettingsComponents
import com.zennera.precisevolume.ui.views.MainAppScreen.Activities.precisionController
import com.zennera.precisevolume.viewmodels.MainViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.AppsAutomationData
import unnamed.ObservableState
import unnamed.VolumePresetData
import unnamed.getIconResourceId

/**
 * Holds the preset list, the top spacing, the expanded profile and the UUID mirror, and reads them
 * only while composing.
 */
internal class AutomationSettingsAppsVolumePresetContent(
    private val volumePresetDataList: ObservableState<List<VolumePresetData>>,
    private val topBottom: Float,
    private val currentlyExpandedProfile: ObservableState<AppsAutomationData?>,
    private val onClosedSelectedVolumePresetUUIDTemp: MutableState<String>,
    private val mainViewModel: MainViewModel
) {

    /**
     * Declared as an operator extension on AnimatedVisibilityScope so an instance can be called
     * like a content lambda inside an animated visibility block.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val expandedProfileState = currentlyExpandedProfile
        // remember has no keys, so the lookup runs only on first composition; a later change to
        // the profile's UUID does not reset the selection while this content stays composed.
        val selectedPresetState = remember {
            val uuid = (expandedProfileState.value)?.onClosedSelectedVolumePresetUUID ?: ""
            mutableStateOf(mainViewModel.sharedFunctionality.precisionController.findPresetByUuid(uuid))
        }

        val icon = remember {
            // Starts from the preset's cached icon ID, or 0 when no preset is found or none is
            // cached.
            mutableStateOf((selectedPresetState.value)?.iconId ?: 0)
        }
        // The constant key makes this effect run once each time the content enters composition.
        LaunchedEffect("") {
            if (selectedPresetState.value != null) {
                // GlobalScope with a fresh Job means this work is not cancelled when the content
                // leaves composition.
                GlobalScope.launch(Job() + Dispatchers.IO) {
                    val value = PreciseVolumeApplication.currentApplication.applicationContext
                    val iconId = selectedPresetState.value!!.icon.getIconResourceId("_white", value)
                    val presetIiconId = selectedPresetState.value!!.iconId
                    // For example, a local icon of 0, a cached ID of null and a resolved ID of 123
                    // all call for an update.
                    if (icon.value != iconId || presetIiconId == null || presetIiconId != iconId) {
                        // State writes are moved back to the main dispatcher.
                        GlobalScope.launch(Job() + Dispatchers.Main) {
                            // A resolved ID of 0 is stored on the preset as the tune drawable,
                            // while the local icon state keeps the raw resolved ID.
                            selectedPresetState.value!!.iconId = if (iconId != 0) iconId else if (selectedPresetState != null) R.drawable.ic_tune_white else R.drawable.ic_check_settings_new_m3_40px
                            icon.value = iconId
                        }
                    }
                }
            }
        }

        // The selection callback is remembered on its four state holders, so it is rebuilt only
        // when one of those objects changes identity.
        SettingsComponents.SettingsPresetChooser(
            title = stringResource(R.string.general_activate_volume_preset),
            subTitle = (selectedPresetState.value)?.name ?: stringResource(R.string.status_none_selected),
            allPresets = volumePresetDataList.value,
            selectedPreset = selectedPresetState.value,
            horizontalValue = 12f,
            topValue = topBottom,
            onSelectedPresetChange = remember(
                selectedPresetState,
                expandedProfileState,
                onClosedSelectedVolumePresetUUIDTemp,
                icon
            ) {
                { preset: VolumePresetData ->
                    selectedPresetState.value = preset
                    // The profile is changed in place; with no expanded profile, only the
                    // temporary state gets the UUID.
                    expandedProfileState.value?.onClosedSelectedVolumePresetUUID = preset.uuid
                    onClosedSelectedVolumePresetUUIDTemp.value = preset.uuid

                    // Reload the icon of the newly selected preset.
                    if (selectedPresetState.value != null) {
                        // Repeats the icon resolution from the launch effect for the newly picked
                        // preset.
                        GlobalScope.launch(Job() + Dispatchers.IO) {
                            val value = PreciseVolumeApplication.currentApplication.applicationContext
                            val iconId = selectedPresetState.value!!.icon.getIconResourceId("_white", value)
                            val presetIiconId = selectedPresetState.value!!.iconId
                            if (icon.value != iconId || presetIiconId == null || presetIiconId != iconId) {
                                GlobalScope.launch(Job() + Dispatchers.Main) {
                                    selectedPresetState.value!!.iconId =
                                        if (iconId != 0) iconId else if (selectedPresetState != null) R.drawable.ic_tune_white else R.drawable.ic_check_settings_new_m3_40px
                                    icon.value = iconId
                                }
                            }
                        }
                    }

                }
            },
            analytics = AutomationSettingsAppsEmptyAction,
            onClickPresetPage = AutomationSettingsAppsEmptyAction
        )

    }
}
