package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.flow.StateFlow
import unnamed.VolumePresetData

// The members the home screen's preset row (ActivatablePresets.kt) reads on the presets and the
// main view model.

/** The text on a preset's card: its stored description, else its name. */
internal val VolumePresetData.description: String?
    get() = strings["description"] ?: name

/** What the preset card follows: the stored presets. */
internal class PresetCardAppState(val uiStateFlow: StateFlow<List<VolumePresetData>>)

internal val MainViewModel.appState: PresetCardAppState
    get() = PresetCardAppState(sharedFunctionality.volumePrecisionManager.presetsState)

/** The card's edit dialog: gives the card's preset (found by its uuid) the name newName. */
internal fun MainViewModel.renamePreset(presetId: String, newName: String) {
    val preset = sharedFunctionality.volumePrecisionManager.findPresetByUuid(presetId) ?: return
    sharedFunctionality.renamePreset(preset, newName)
}

/**
 * The card's list dialog: stores the current volumes of the chosen volume types (labels of
 * all_volume_types_array) into the card's preset (by its uuid).
 */
internal fun MainViewModel.updatePresetSelection(presetId: String, selectedItems: List<String>) {
    val volumeTypes = getApplication<android.app.Application>().resources.getStringArray(R.array.all_volume_types_array)
    val enabledVolumes = SnapshotStateList<Int>()
    selectedItems.forEach { enabledVolumes.add(volumeTypes.indexOf(it)) }
    sharedFunctionality.volumePrecisionManager.updatePresetVolumes(presetId, enabledVolumes)
}
