package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsEqualizerPresetChooser
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsPresetChooser
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.DateTimeProfile
import unnamed.EqualizerPresetData
import unnamed.VolumePresetData

// The names the first commit's rule dialog body (AutomationSettingsDateTimeRuleDialogContent.kt, the
// 11-parameter AutomationSettingsDateTimeContent) reads on a date/time profile, joined to the
// profile's fields.

/** The volume preset mode (index into automation_modes_volume_list). */
internal val DateTimeProfile.volumeMode: Int get() = startTimeDateReachedMode
/** The equalizer preset mode (index into automation_modes_equalizer_list). */
internal val DateTimeProfile.equalizerMode: Int get() = startTimeDateReachedEqualizerPresetsMode
internal val DateTimeProfile.hour: Int get() = startTimeHour
internal val DateTimeProfile.minute: Int get() = startTimeMinute
/** Every N units; 0 does not repeat. */
internal val DateTimeProfile.repeatEvery: Int get() = repeatInterval
/** Index into general_time_units_plural. */
internal val DateTimeProfile.repeatUnit: Int get() = repeatIntervalUnit
/** Sunday 0 .. Saturday 6. */
internal val DateTimeProfile.daysOfWeek: List<Int> get() = repeatDays

/** copy(volumeMode = ..) / copy(equalizerMode = ..) as the dialog body calls them. */
internal fun DateTimeProfile.copy(
    volumeMode: Int = startTimeDateReachedMode,
    equalizerMode: Int = startTimeDateReachedEqualizerPresetsMode,
): DateTimeProfile = copy(startTimeDateReachedMode = volumeMode, startTimeDateReachedEqualizerPresetsMode = equalizerMode)

/**
 * The preset chooser under a "preset" mode, written from its two calls in the dialog body: the
 * list it gets (the volume presets or the equalizer presets) tells which of the profile's preset
 * fields the chosen preset goes into.
 */
@Composable
internal fun AutomationTogglePresetSelectionView(preset: MutableState<DateTimeProfile?>, presets: Any?, viewModel: MainViewModel) {
    val list = (presets as? List<*>).orEmpty()
    val profile = preset.value
    if (list.firstOrNull() is EqualizerPresetData) {
        val equalizerPresets = list.filterIsInstance<EqualizerPresetData>()
        val selected = equalizerPresets.firstOrNull { it.uuid == profile?.startDateTimeReachedSelectedEqualizerPresetUUID }
        SettingsEqualizerPresetChooser(stringResource(R.string.general_activate_equalizer_preset), selected?.name ?: "",
            equalizerPresets, selected, onPresetChosen = { chosen ->
                preset.value = preset.value?.copy(startDateTimeReachedSelectedEqualizerPresetUUID = chosen.uuid ?: "")
            })
    } else {
        val volumePresets = list.filterIsInstance<VolumePresetData>()
        val selected = volumePresets.firstOrNull { it.uuid == profile?.startDateTimeReachedSelectedVolumePresetUUID }
        SettingsPresetChooser(stringResource(R.string.general_activate_volume_preset), selected?.name ?: "",
            volumePresets, selected, onPresetChosen = { chosen ->
                preset.value = preset.value?.copy(startDateTimeReachedSelectedVolumePresetUUID = chosen.uuid ?: "")
            })
    }
}
