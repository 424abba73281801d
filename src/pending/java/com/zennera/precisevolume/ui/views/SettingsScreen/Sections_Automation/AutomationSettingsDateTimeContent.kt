/*
 * Shows a preset picker for the currently expanded date/time profile, holding the chosen preset
 * and an icon resource id in remembered Compose state. The first preset comes from the profile's
 * presetUuid. When the screen opens with a preset, and after each save, loadIcon resolves a white
 * drawable id off the main thread and then posts the state updates on Main. Delete and duplicate
 * are no-ops here.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.AppDispatchers
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.PresetSelectorRow
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.DateTimeProfile
import unnamed.ObservableState
import unnamed.ResourceIds
import unnamed.VolumePresetData

@Composable
fun AnimatedVisibilityScope.AutomationSettingsDateTimeContent(
    volumePresetDataList: ObservableState<List<VolumePresetData>>,
    topBottom: Float,
    currentlyExpandedProfile: ObservableState<DateTimeProfile?>,
    viewModel: MainViewModel
) {
    val sharedFunctionality = viewModel.sharedFunctionality

    // Remembered without keys, so it is computed only once, and a later change to
    // currentlyExpandedProfile does not re-run this lookup; a null profile or uuid looks up an
    // empty uuid.
    val selectedPreset: MutableState<VolumePresetData?> = remember {
        mutableStateOf(
            sharedFunctionality.presetStore.getPresetByUuid(
                currentlyExpandedProfile.value?.presetUuid
                    ?: "")
        )
    }
    // Starts as 0 when no preset is found.
    val icon: MutableState<Int> = remember {
        mutableStateOf(
            selectedPreset.value?.iconId
                ?: 0
        )
    }

    // The key is constant, so this runs once when the composable enters composition.
    LaunchedEffect("") {
        if (selectedPreset.value != null) {
            loadIcon(selectedPreset, icon)
        }
    }

    // onSaveClick writes the new uuid onto the existing profile object in place rather than
    // assigning a new profile.
    PresetSelectorRow(
        text = stringResource(R.string.general_activate_preset),
        subtitle = selectedPreset.value?.name
            ?: stringResource(R.string.status_none_selected),
        presetList = volumePresetDataList.value,
        currentPreset = selectedPreset.value,
        iconSize = 12f,
        bottomPadding = topBottom,
        onSaveClick = {
            selectedPreset.value = it
            currentlyExpandedProfile.value?.presetUuid = it.uuid
            if (selectedPreset.value != null) {
                loadIcon(selectedPreset, icon)
            }
        },
        onDeleteClick = {},
        onDuplicateClick = {}
    )
}

// Resolves the white variant of the preset's icon in the background, then updates the preset and icon state on the main thread.
private fun loadIcon(
    selectedPreset: MutableState<VolumePresetData?>,
    icon: MutableState<Int>
) {
    // Launched in GlobalScope, so the work is not cancelled when this composable leaves
    // composition.
    GlobalScope.launch(SupervisorJob() + AppDispatchers.background) {
        val applicationContext = PreciseVolumeApplication.currentApplication.applicationContext
        val newResourceId = ResourceIds.getDrawableResourceId(
            selectedPreset.value!!.icon,
            "_white",
            applicationContext
        )
        // Only posts to Main when either the icon state or the preset's stored iconId differs from
        // the resolved id.
        if (icon.value != newResourceId || selectedPreset.value!!.iconId != newResourceId) {
            GlobalScope.launch(SupervisorJob() + Dispatchers.Main) {
                selectedPreset.value!!.iconId = if (newResourceId != 0) newResourceId else if (selectedPreset != null) R.drawable.ic_tune_white else R.drawable.ic_check_settings_new_m3_40px
                // Stores the raw resolved id even when it is 0, unlike the fallback given to
                // iconId above.
                icon.value = newResourceId
            }
        }
    }
}
