@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("ClassName", "UNCHECKED_CAST")
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AlarmScheduler
import unnamed.DateTimeAutomationViewModel
import unnamed.DateTimeProfile
import unnamed.ExpandableItemState
import unnamed.j.ObservableValue

// The date/time page's lambdas (AutomationSettingsKt.AutomationSettingsDateTime and its
// TimePickerDialog), under the names the page creates. The rename dialog (DateTimeLambda19-23) and
// the rule dialog's callbacks (AutomationSettingsDateTime30-34) are the first commit's fragments.


/** The profile open in the rule dialog, as the page's states hold it. */
private val MutableState<Any?>.profile: DateTimeProfile? get() = value as DateTimeProfile?

internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$1`(profiles: MutableState<Any?>, navController: NavHostController) :
    NavigateUp(navController)

internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$3`(navController: NavHostController) : PageBackButton(navController)

/**
 * The page's switch. Turning it on where exact alarms aren't allowed (and weren't ignored) asks
 * for them first; the alarms are armed again either way.
 */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$4`(
    private val automationEnabled: MutableState<Any?>,
    private val context: Context,
    private val ignoreExactAlarms: MutableState<Any?>,
    private val showExactAlarmDialog: MutableState<Any?>,
    private val viewModel: MainViewModel,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Switch(checked = automationEnabled.value as Boolean, onCheckedChange = { on ->
            val preferences = viewModel.sharedFunctionality.preferences
            preferences.dateTimeAutomationEnabled.value = on
            preferences.editor.putBoolean("dateTimeAutomationEnabled", on).apply()
            if (on && !exactAlarmsAllowed(context) && ignoreExactAlarms.value != true) showExactAlarmDialog.value = true
            AlarmScheduler.reloadAlarms(context, viewModel.sharedFunctionality)
        }, modifier = Modifier.padding(end = 8.dp))
    }
}

internal fun exactAlarmsAllowed(context: Context) =
    Build.VERSION.SDK_INT < 31 || (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()

/**
 * The schedules' list, the toolbar's content slot under the name the page creates it by: the first
 * commit's AutomationSettingsDateTimeContent (its arguments in the page's order: profiles, enabled,
 * isCurrentlyDeleting, currentlyExpandedProfile, the refresh state, the open and last-clicked rows'
 * keys, closing, opening, context, the exact-alarm states, change, the dialog's state, the view
 * model, the title line count, the main view model).
 */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$5`(
    private val dateTimeProfiles: MutableState<Any?>,
    private val automationEnabled: MutableState<Any?>,
    private val contentIndex: MutableState<Any?>,
    private val selectedProfile: MutableState<Any?>,
    private val reloadCount: MutableState<Any?>,
    private val expandedItems: MutableState<Any?>,
    private val expandedKey: MutableState<Any?>,
    private val isClosing: Boolean,
    private val isOpening: Boolean,
    private val context: Context,
    private val ignoreExactAlarms: MutableState<Any?>,
    private val showExactAlarmDialog: MutableState<Any?>,
    private val dialogTitle: MutableState<Any?>,
    private val state: ExpandableItemState,
    private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    private val selectedIndex: MutableState<Any?>,
    private val viewModel: MainViewModel,
) : @Composable () -> Unit {
    @Composable override fun invoke() = AutomationSettingsDateTimeContent(dateTimeProfiles as MutableState<List<DateTimeProfile>>,
        automationEnabled as MutableState<Boolean>, contentIndex as MutableState<Int>, selectedProfile as MutableState<DateTimeProfile?>,
        reloadCount as MutableState<List<DateTimeProfile>>, expandedItems as MutableState<String>, expandedKey as MutableState<String>,
        isClosing, isOpening, context, ignoreExactAlarms as MutableState<Boolean>, showExactAlarmDialog as MutableState<Boolean>,
        dialogTitle as MutableState<Boolean>, state, dateTimeAutomationViewModel, selectedIndex as MutableState<Int>, viewModel)()
}

internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$6$1`(flag: MutableState<Any?>) : FlagOff(flag)

/**
 * The start date picker dialog's buttons (the page's DatePickerDialog confirm slot, shown while the
 * rule dialog's showStartDatePicker is set): the first commit's AutomationSettingsDateTimeLambda7.
 */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$7`(
    private val showStartDatePicker: MutableState<Any?>,
    private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    private val datePickerState: DatePickerState,
    private val selectedProfile: MutableState<Any?>,
) : @Composable () -> Unit {
    @Composable override fun invoke() = AutomationSettingsDateTimeLambda7(showStartDatePicker as MutableState<Boolean>,
        dateTimeAutomationViewModel, datePickerState, selectedProfile as unnamed.j.ObservableState)()
}

@Composable private fun stringArray(id: Int): List<String> = androidx.compose.ui.platform.LocalContext.current.resources.getStringArray(id).toList()

/** The start date picker dialog's content: the first commit's AutomationSettingsDateTimeLambda8 (AutomationSettingsDateTimeStartDatePicker.kt). */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$8`(private val datePickerState: DatePickerState) :
    @Composable (ColumnScope) -> Unit {
    @Composable override fun invoke(scope: ColumnScope) = AutomationSettingsDateTimeLambda8(datePickerState)(scope)
}

internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$9$1`(flag: MutableState<Any?>) : FlagOff(flag)

/**
 * The stop date picker dialog's buttons (shown while the rule dialog's showEndDatePicker is set):
 * Never stores -1 (the row shows "Never"), Cancel is the first commit's
 * AutomationSettingsDateTimeEndPickerDismiss, OK stores the picked day as the open rule's endDate.
 */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$10`(
    private val showStartDatePicker: MutableState<Any?>,
    private val showEndDatePicker: MutableState<Any?>,
    private val selectedProfile: MutableState<Any?>,
    private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    private val datePickerState: DatePickerState,
) : @Composable () -> Unit {
    private fun store(endDate: Long) {
        selectedProfile.profile?.let { dateTimeAutomationViewModel.selectedProfileFlow.value = it.copy(endDate = endDate) }
        showEndDatePicker.value = false
    }

    @Composable override fun invoke() {
        Row(Modifier.graphicsLayer(AutomationSettingsDateTimeButtonRowLayer), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { store(-1L) }) { Text(stringResource(R.string.status_never), fontFamily = unnamed.AppFonts.button) }
            TextButton(onClick = AutomationSettingsDateTimeEndPickerDismiss(showEndDatePicker as MutableState<Boolean>),
                content = AutomationSettingsDateTimeLambda4.instance)
            TextButton(onClick = {
                val picked = datePickerState.selectedDateMillis
                if (picked == null) showEndDatePicker.value = false else store(dateTimeAutomationViewModel.convertSelectedDate(picked))
            }, content = AutomationSettingsDateTimeLambda5.instance)
        }
    }
}

/** The stop date picker dialog's content: the picker under the "Stop when" title. */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$11`(private val datePickerState: DatePickerState) :
    @Composable (ColumnScope) -> Unit {
    @Composable override fun invoke(scope: ColumnScope) = DatePicker(state = datePickerState, title = {
        Box(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.settings_date_time_automation_stop_when), fontFamily = unnamed.AppFonts.headerFont, fontSize = 18.sp)
        }
    })
}

internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$12$1`(flag: MutableState<Any?>) : FlagOff(flag)

/** The picked time becomes the open profile's start time. */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$13$1`(
    private val showTimePicker: MutableState<Any?>,
    private val selectedProfile: MutableState<Any?>,
    private val timePickerState: TimePickerState,
) : unnamed.j.ZeroArgFunction {
    override fun invoke(): Any {
        selectedProfile.profile?.let { selectedProfile.value = it.copy(startTimeHour = timePickerState.hour, startTimeMinute = timePickerState.minute) }
        showTimePicker.value = false
        return Unit
    }
}

internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$14`(private val timePickerState: TimePickerState) : @Composable () -> Unit {
    @Composable override fun invoke() = TimePicker(state = timePickerState)
}

/** TimePickerDialog as its restart block (TimePickerDialogCallLambda) calls it again: the lowered one with the same arguments, forced to run; a left-out dialog content (null) keeps its default. */
@Composable
internal fun TimePickerDialog(title: String, onCancel: () -> Unit, onConfirm: () -> Unit, toggle: (@Composable () -> Unit)?, content: @Composable () -> Unit) =
    AutomationSettingsKt.TimePickerDialog(title, onCancel as unnamed.j.ZeroArgFunction, onConfirm as unnamed.j.ZeroArgFunction,
        toggle as Function2<*, *, *>?, content as Function2<*, *, *>, currentComposer, 1, if (toggle == null) 8 else 0)

internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$15$1`(flag: MutableState<Any?>) : FlagOff(flag)

/** The week days' OK (DayOfWeekPickerConfirmButton): the ticked days become the open profile's repeat days. */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$16`(
    private val selectedProfile: MutableState<Any?>,
    private val selectedDays: List<*>,
    private val showWeekDaysDialog: MutableState<Any?>,
    private val resources: Resources,
) : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) = DayOfWeekPickerConfirmButton(dismissThen,
        selectedProfile as State<DateTimeProfile?>, selectedDays as List<Int>, showWeekDaysDialog as MutableState<Boolean>, resources)
}

/** The week days' Cancel (DayOfWeekPickerDismissButton). */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$17`(
    private val showWeekDaysDialog: MutableState<Any?>,
    private val resources: Resources,
) : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) =
        DayOfWeekPickerDismissButton(dismissThen, showWeekDaysDialog as MutableState<Boolean>, resources)
}

/** One week day's row of the day picker (DateTimeLambda18_1's items): DayOfWeekPickerItem. */
internal class DateTimeLambda18_1_1(
    private val currentlyExpandedProfile: State<*>,
    private val repeatDaysTemp: List<Int>,
    private val generalDaysWeek: List<String>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable override fun invoke(scope: LazyItemScope, index: Int) = scope.DayOfWeekPickerItem(index,
        currentlyExpandedProfile as State<DateTimeProfile?>, repeatDaysTemp as MutableList<Int>, generalDaysWeek)
}

/** A state's value under the readable dialect's getter and setter names (DateTimeToggleAction). */
internal fun MutableState<Any?>.getValue(): Any? = value
internal fun MutableState<Any?>.setValue(value: Any?) { this.value = value }

/** A date/time profile stored in place of the one with its uuid, and the profiles saved, as DateTimeToggleAction calls them. */
internal fun com.zennera.precisevolume.util.AutomationProfilesManager.updateProfile(profile: DateTimeProfile) = updateDateTimeAutomationProfile(profile)
internal fun com.zennera.precisevolume.util.AutomationProfilesManager.save() = saveDateTimeAutomationProfiles()

/** LazyListScope.items(count, itemContent = ComposableLambdaImpl(..)) as the lowered Kotlin calls it. */
internal fun LazyListScope.items(count: Int, itemContent: androidx.compose.runtime.internal.a) =
    items(count) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** The delete confirmation's Delete: the open profile's alarm is cancelled, the profile removed and the rule dialog closed. */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$24`(
    private val contentIndex: MutableState<Any?>,
    private val viewModel: MainViewModel,
    private val editingIndex: MutableState<Any?>,
    private val state: ExpandableItemState,
    private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    private val selectedProfile: MutableState<Any?>,
    private val reloadCounter: ObservableValue,
    private val resources: Resources,
) : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {
        val context = androidx.compose.ui.platform.LocalContext.current
        TextButton(onClick = {
            dismissThen {
                val profile = selectedProfile.profile ?: return@dismissThen
                val manager = viewModel.sharedFunctionality.automationProfilesManager
                AlarmScheduler.cancelAlarms(context, listOf(profile))
                manager.dateTimeProfiles.value = manager.dateTimeProfiles.value.filter { it.uuid != profile.uuid }
                manager.saveDateTimeAutomationProfiles()
                state.setExpanded(false)
                editingIndex.value = (editingIndex.value as Int) + 1
                AutomationSettingsKt.incrementDateTimeCounter(reloadCounter, dateTimeAutomationViewModel)
            }
        }) { Text(resources.getString(R.string.general_delete)) }
    }
}

internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$25`(
    private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    private val resources: Resources,
) : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {
        TextButton(onClick = { dismissThen {} }) { Text(resources.getString(R.string.action_cancel)) }
    }
}

internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$26$1`(flag: MutableState<Any?>) : FlagOff(flag)

/** The interval's OK (the first commit's plain OK label, lambda 30): every N units (N from the field, at least 1). */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$27`(
    private val showIntervalDialog: MutableState<Any?>,
    private val selectedProfile: MutableState<Any?>,
    private val resources: Resources,
    private val intervalUnit: MutableState<Any?>,
    private val intervalAmountText: MutableState<Any?>,
) : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {
        TextButton(onClick = {
            val amount = maxOf((intervalAmountText.value as String).toIntOrNull() ?: 1, 1)
            dismissThen {
                selectedProfile.profile?.let {
                    selectedProfile.value = it.copy(repeatDays = ArrayList(), repeatInterval = amount, repeatIntervalUnit = intervalUnit.value as Int)
                }
            }
        }, content = AutomationSettingsDateTimeLambda30.instance)
    }
}

/** The interval's amount field and its unit menu. */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$28`(
    private val intervalAmountText: MutableState<Any?>,
    private val unitMenuExpanded: MutableState<Any?>,
    private val timeUnits: List<*>,
    private val intervalUnit: MutableState<Any?>,
) : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(value = intervalAmountText.value as String, onValueChange = { text -> intervalAmountText.value = text.filter { it.isDigit() } },
                modifier = Modifier.weight(1f), singleLine = true)
            Box {
                TextButton(onClick = { unitMenuExpanded.value = true }) { Text(timeUnits.getOrNull(intervalUnit.value as Int) as String? ?: "") }
                DropdownMenu(expanded = unitMenuExpanded.value == true, onDismissRequest = { unitMenuExpanded.value = false }) {
                    timeUnits.forEachIndexed { index, unit ->
                        DropdownMenuItem(text = { Text(unit as String) }, onClick = { intervalUnit.value = index; unitMenuExpanded.value = false })
                    }
                }
            }
        }
    }
}

internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$29$1`(flag: MutableState<Any?>) : FlagOff(flag)

/** The exact-alarm dialog's buttons: the first commit's row (AutomationSettingsDateTime30). */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$30`(
    private val context: Context,
    private val showExactAlarmDialog: MutableState<Any?>,
    private val ignoreExactAlarms: MutableState<Any?>,
    private val viewModel: MainViewModel,
) : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) =
        AutomationSettingsDateTime30(dismissThen as Function1<*, *>, context, showExactAlarmDialog as MutableState<Boolean>,
            ignoreExactAlarms as MutableState<Boolean>, viewModel)
}

/** Dismiss: the exact-alarm dialog closes. */
internal class AutomationSettingsDateTime30Item1(private val showExactAlarmsDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { showExactAlarmsDialog.value = false }
}

/** Ignore: the dialog closes and stays away from now on (ignoreExactAlarmsDateTimeAutomations). */
internal class AutomationSettingsDateTime30Item2(
    private val showExactAlarmsDialog: MutableState<Boolean>,
    private val ignoreExactAlarms: MutableState<Boolean>,
    private val viewModel: MainViewModel,
) : () -> Unit {
    override fun invoke() {
        ignoreExactAlarms.value = true
        viewModel.sharedFunctionality.preferences.editor.putBoolean("ignoreExactAlarmsDateTimeAutomations", true).apply()
        showExactAlarmsDialog.value = false
    }
}

/** Allow: the dialog closes and the system's exact-alarm setting for the app opens. */
internal class AutomationSettingsDateTime30Item3(
    private val showExactAlarmsDialog: MutableState<Boolean>,
    private val context: Context,
    private val ignoreExactAlarms: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showExactAlarmsDialog.value = false
        if (Build.VERSION.SDK_INT >= 31) {
            context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, android.net.Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

/**
 * The rule dialog's body: the first commit's AutomationSettingsDateTimeContent (start date and
 * time, the volume and equalizer preset modes and presets, repeat every, the days, stop when), with
 * the page's states in the order the Java line hands them.
 */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$35`(
    private val currentlyExpandedProfile: MutableState<Any?>,
    private val showStartDatePicker: MutableState<Any?>,
    private val showTimePicker: MutableState<Any?>,
    private val topBottom: Float,
    private val volumePresetDataList: MutableState<Any?>,
    private val viewModel: MainViewModel,
    private val equalizerPresets: MutableState<Any?>,
    private val generalTimeUnitsPlural: List<*>,
    private val showRepeatEveryDialog: MutableState<Any?>,
    private val showDayOfWeekPicker: MutableState<Any?>,
    private val showEndDatePicker: MutableState<Any?>,
) : @Composable (ColumnScope) -> Unit {
    @Composable override fun invoke(scope: ColumnScope) = AutomationSettingsDateTimeContent(
        currentlyExpandedProfile as MutableState<DateTimeProfile?>, showStartDatePicker as MutableState<Boolean>,
        showTimePicker as MutableState<Boolean>, topBottom.dp, volumePresetDataList, viewModel, equalizerPresets,
        generalTimeUnitsPlural as List<String>, showRepeatEveryDialog as MutableState<Boolean>,
        showDayOfWeekPicker as MutableState<Boolean>, showEndDatePicker as MutableState<Boolean>)
}

/** The new schedule's Create: the first commit's AddDateTimeProfileAction. */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$36`(
    private val viewModel: MainViewModel,
    private val newAutomationName: MutableState<Any?>,
    private val editingIndex: MutableState<Any?>,
    private val reloadCounter: ObservableValue,
    private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    private val showNewAutomationSheet: MutableState<Any?>,
) : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {
        TextButton(onClick = AddDateTimeProfileAction(dismissThen, viewModel, newAutomationName as MutableState<String>,
            editingIndex as MutableState<Int>, reloadCounter, dateTimeAutomationViewModel, showNewAutomationSheet as MutableState<Boolean>)) {
            AutomationSettingsDateTimeLambda25.instance(this)
        }
    }
}

internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$37`(private val showNewAutomationSheet: MutableState<Any?>) :
    @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {
        TextButton(onClick = { dismissThen {} }) { AutomationSettingsDateTimeLambda26.instance(this) }
    }
}

internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$38$1`(flag: MutableState<Any?>) : FlagOff(flag)

/** The floating button opens the new-schedule sheet. */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$39$1`(private val flag: MutableState<Any?>) : unnamed.j.ZeroArgFunction {
    override fun invoke(): Any { flag.value = true; return Unit }
}

/** The new schedule's name field. */
internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$40`(private val newAutomationName: MutableState<Any?>) :
    @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {
        OutlinedTextField(value = newAutomationName.value as String, onValueChange = { newAutomationName.value = it },
            label = { AutomationSettingsDateTimeLambda27.instance() }, singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp))
    }
}

internal class `AutomationSettingsDateTimeKt$AutomationSettingsDateTime$41`(navController: NavHostController, viewModel: MainViewModel,
    launcher: ManagedActivityResultLauncher<*, *>, dateTimeAutomationViewModel: DateTimeAutomationViewModel, changed: Int) :
    Recompose({ composer, flags -> AutomationSettingsKt.AutomationSettingsDateTime(navController, viewModel, launcher, dateTimeAutomationViewModel, composer, flags) })

/** A dialog's cancel button: it closes the dialog. */
internal open class CancelButton(private val label: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {
        TextButton(onClick = { dismissThen {} }, content = label)
    }
}
