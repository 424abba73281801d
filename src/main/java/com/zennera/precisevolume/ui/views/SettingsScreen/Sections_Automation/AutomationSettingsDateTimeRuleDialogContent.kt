/*
 * Renders the editable body of one date/time automation rule for the profile held in
 * currentlyExpandedProfile. Rows show the start date, start time, repeat interval, repeat days and
 * end date. Tapping a row only sets its matching show flag to true, and whichever composable owns
 * the picker or dialog reacts to that flag. The volume and equalizer mode pickers write a copied
 * profile back into currentlyExpandedProfile. Mode index 2 reveals an
 * AutomationTogglePresetSelectionView that receives the same profile state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseOutCubic
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.ProfileLabelPickerRow
import com.zennera.precisevolume.ui.views.SettingsScreen.ProfileTogglePickerRow
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader
import com.zennera.precisevolume.viewmodels.MainViewModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import unnamed.DateTimeAutomationProfile

@Composable
internal fun AutomationSettingsDateTimeContent(
    currentlyExpandedProfile: MutableState<DateTimeAutomationProfile?>,
    showStartDatePicker: MutableState<Boolean>,
    showTimePicker: MutableState<Boolean>,
    topBottom: Dp,
    volumePresetDataList: State<*>,
    viewModel: MainViewModel,
    equalizerPresets: State<*>,
    generalTimeUnitsPlural: List<String>,
    showRepeatEveryDialog: MutableState<Boolean>,
    showDayOfWeekPicker: MutableState<Boolean>,
    showEndDatePicker: MutableState<Boolean>
) {
    val context = LocalContext.current
    val volumeModes = context.resources.getStringArray(R.array.automation_modes_volume_list).toList()
    val equalizerModes = context.resources.getStringArray(R.array.automation_modes_equalizer_list).toList()
    // remember has no key, so these modes are read from the profile only on first composition. If
    // currentlyExpandedProfile later points at another profile, the local modes keep their old
    // values while this composable stays in composition.
    val volumeMode = remember {
        mutableStateOf(currentlyExpandedProfile.value?.volumeMode ?: 0)
    }
    val equalizerMode = remember {
        mutableStateOf(currentlyExpandedProfile.value?.equalizerMode ?: 0)
    }

    Column(modifier = Modifier.padding()) {
        // Builds an unpadded "hour:minute" string and parses it back. For example, hour 9 and
        // minute 5 give "9:5", which the HH:mm pattern reads as 09:05. With no profile the time
        // defaults to 12:00. Any parse failure yields null.
        val parsedTime: Date? = try {
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val timeString = "${currentlyExpandedProfile.value?.hour ?: 12}:${currentlyExpandedProfile.value?.minute ?: 0}"
            timeFormat.parse(timeString)
        } catch (e: Exception) {
            null
        }

        // The short locale style decides the text. For example, 14:30 becomes "2:30 PM" in a US
        // locale. A null parse result shows "Invalid time".
        val formattedTime: String = parsedTime?.let { time ->
            DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(time)
        } ?: "Invalid time"

        // Both dates use the fixed MM/dd/yyyy pattern and fall back to the current time when there
        // is no profile. An end date of -1 still formats here, but the stop row below shows the
        // never text instead.
        var startDate_formatted: String? = "${android.text.format.DateFormat.format("MM/dd/yyyy",
            currentlyExpandedProfile.value?.startDate ?: System.currentTimeMillis()
        )}"
        var endDate_formatted: String? = "${android.text.format.DateFormat.format("MM/dd/yyyy",
            currentlyExpandedProfile.value?.endDate ?: System.currentTimeMillis()
        )}"

        ProfileLabelPickerRow(stringResource(R.string.settings_date_time_automation_start_date), startDate_formatted ?: "",
            paddingTop = 12.dp, onClick = { showStartDatePicker.value = true })
        ProfileLabelPickerRow(stringResource(R.string.settings_date_time_automation_start_time), formattedTime,
            paddingTop = 12.dp, onClick = { showTimePicker.value = true })
        SettingsSectionHeader(stringResource(R.string.general_volume_presets), paddingTop = 12.dp)
        ProfileTogglePickerRow(stringResource(R.string.general_when_reached), volumeModes, volumeMode.value, {}, { newIndex ->
            volumeMode.value = newIndex
            // copy on a null profile gives null, so with no expanded profile the state stays null.
            // Only the local mode index changes in that case.
            val updatedValue = currentlyExpandedProfile.value?.copy(volumeMode = newIndex)
            currentlyExpandedProfile.value = updatedValue
        }, 12.dp, topBottom)
        // Only mode index 2 shows the preset chooser. Any other index hides it with the same 250
        // ms expand-and-fade animation.
        AnimatedVisibility(
            visible = (volumeMode.value == 2),
            enter = expandVertically(tween(250, easing = EaseOutCubic)) + fadeIn(tween(250, easing = EaseOutCubic)),
            exit = shrinkVertically(tween(250, easing = EaseOutCubic)) + fadeOut(tween(250, easing = EaseOutCubic)),
        ) {
            Box(contentAlignment = Alignment.Center, modifier = Modifier.padding(top = topBottom)) {
                AutomationTogglePresetSelectionView(
                    preset = currentlyExpandedProfile,
                    presets = volumePresetDataList.value,
                    viewModel = viewModel
                )
            }
        }

        SettingsSectionHeader(stringResource(R.string.settings_general_equalizer_presets), paddingTop = 12.dp)
        ProfileTogglePickerRow(stringResource(R.string.general_when_reached), equalizerModes, equalizerMode.value, {}, { newIndex ->
            equalizerMode.value = newIndex
            // This mirrors the volume picker, but writes equalizerMode into a copy of the profile.
            val updatedValue = currentlyExpandedProfile.value?.copy(equalizerMode = newIndex)
            currentlyExpandedProfile.value = updatedValue
        }, 12.dp, topBottom)
        AnimatedVisibility(
            visible = equalizerMode.value == 2,
            enter = expandVertically(tween(250, easing = EaseOutCubic)) + fadeIn(tween(250, easing = EaseOutCubic)),
            exit = shrinkVertically(tween(250, easing = EaseOutCubic)) + fadeOut(tween(250, easing = EaseOutCubic)),
        ) {
            Box(contentAlignment = Alignment.Center) {
                AutomationTogglePresetSelectionView(
                    preset = currentlyExpandedProfile,
                    presets = equalizerPresets.value,
                    viewModel = viewModel
                )
            }
        }

        SettingsSectionHeader(stringResource(R.string.settings_date_time_automation_repeat), paddingTop = 12.dp)

        // A repeatEvery of 0 shows the never text. Any other value is shown with its unit from
        // generalTimeUnitsPlural. For example, repeatEvery 3 with repeatUnit 1 gives "3 " followed
        // by the lowercased entry at index 1. repeatUnit must be a valid index into that list, or
        // the lookup throws.
        val repeatEveryValue = currentlyExpandedProfile.value?.repeatEvery ?: 0
        Column(modifier = Modifier.fillMaxWidth()) {
            ProfileLabelPickerRow(stringResource(R.string.settings_date_time_automation_repeat_every_relaxed),
                if (repeatEveryValue == 0) stringResource(R.string.status_never) else {
                    val value = currentlyExpandedProfile.value?.repeatEvery ?: 0
                    val metric = currentlyExpandedProfile.value?.repeatUnit ?: 0
                    when (metric) {
                        else -> "${value} ${generalTimeUnitsPlural[metric].lowercase()}"
                    }
                },
                paddingTop = 12.dp, onClick = { showRepeatEveryDialog.value = true })
        }

        // The day and end date rows are dimmed while the automation does not repeat
        val repeatAlpha = animateFloatAsState(if (repeatEveryValue == 0) 0.66f else 1.0f, tween(250, easing = EaseOutCubic))
        // graphicsLayer alpha only dims these rows; they still respond to taps when the rule does
        // not repeat.
        Column(modifier = Modifier.fillMaxWidth().graphicsLayer { alpha = repeatAlpha.value }) {
            val everyDay = stringResource(R.string.settings_date_time_automation_every_day)
            // Indices 0 to 6 map to Sunday through Saturday. Names are appended in that fixed
            // order no matter how the list is ordered, and duplicates add nothing. For example,
            // [3, 1] yields "Monday, Wednesday". Values outside 0 to 6 are ignored.
            val daysOfWeek = currentlyExpandedProfile.value?.daysOfWeek ?: ArrayList()
            var dayOfWeekSubtitle = ""
            if (daysOfWeek.contains(0)) dayOfWeekSubtitle += "Sunday, "
            if (daysOfWeek.contains(1)) dayOfWeekSubtitle += "Monday, "
            if (daysOfWeek.contains(2)) dayOfWeekSubtitle += "Tuesday, "
            if (daysOfWeek.contains(3)) dayOfWeekSubtitle += "Wednesday, "
            if (daysOfWeek.contains(4)) dayOfWeekSubtitle += "Thursday, "
            if (daysOfWeek.contains(5)) dayOfWeekSubtitle += "Friday, "
            if (daysOfWeek.contains(6)) dayOfWeekSubtitle += "Saturday, "

            // Removes the separator left after the last matched day.
            if (dayOfWeekSubtitle.endsWith(", ")) dayOfWeekSubtitle = dayOfWeekSubtitle.dropLast(2)

            // An empty list means every day. It overrides the built string, which is already empty
            // in that case.
            if (daysOfWeek.isEmpty()) dayOfWeekSubtitle = everyDay

            ProfileLabelPickerRow(stringResource(R.string.settings_date_time_automation_repeat_days_relaxed), dayOfWeekSubtitle,
                paddingTop = 12.dp, onClick = { showDayOfWeekPicker.value = true })

            // An end date of -1 means the automation never stops
            ProfileLabelPickerRow(stringResource(R.string.settings_date_time_automation_stop_when),
                if (currentlyExpandedProfile.value?.endDate?.toInt() == -1) stringResource(R.string.status_never) else endDate_formatted ?: "",
                paddingTop = 12.dp, onClick = { showEndDatePicker.value = true })
        }
    }
}
