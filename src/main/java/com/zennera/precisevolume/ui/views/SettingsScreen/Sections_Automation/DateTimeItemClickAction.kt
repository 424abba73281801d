/*
 * Handles a tap on a date-time automation profile row. It first passes the current profile list to
 * AlarmScheduler.scheduleAlarms, then either raises the exact-alarm dialog or opens the row. To
 * open the row, it copies the tapped profile into dateTimeAutomationViewModel.currentProfile and
 * fills the expandable item's icon, title and title line count with animation turned off. It then
 * launches ExpandDateTimeItemAction, which restores the animation, expands the row and later
 * starts ReloadAlarmSchedulerAfterDelay. All states arrive through the constructor, so the caller
 * sees each write made here.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AlarmPermissionUtils
import unnamed.AlarmScheduler
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import unnamed.ContinuationUtils
import unnamed.DateTimeAutomationViewModel
import unnamed.DateTimeProfile
import unnamed.ExpandableItemState
import unnamed.MutableBooleanState
import unnamed.MutableBooleanState as ObservableState   // mended: the page's states, read with getValue()
import unnamed.ResourceIds

/**
 * index picks the tapped entry in the list held by profiles, and titleLineCount supplies the line
 * count that is copied into the expandable item.
 */
internal class DateTimeItemClickAction(
    private val context: Context,
    private val profiles: ObservableState,
    private val ignoreExactAlarms: MutableBooleanState,
    private val showExactAlarmsDialog: MutableBooleanState,
    private val change: MutableBooleanState,
    private val expandableListInternalData: ExpandableItemState,
    private val index: Int,
    private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    private val titleLineCount: ObservableState,
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Runs on every tap, before the permission check, so scheduling is attempted even when the
        // tap ends up only showing the dialog.
        AlarmScheduler.scheduleAlarms(
            context = context,
            profiles = profiles.getValue() as List<DateTimeProfile>
        )

        val mAlarmManager = context.getSystemService(
            Context.ALARM_SERVICE
        ) as AlarmManager

        when {
            // The dialog branch needs all three tests to pass: the ignore flag off, Android 12
            // (API 31) or newer, and exact alarms not allowed. On API 30, for example, the SDK
            // test is false, so the row opens whatever the permission state.
            !(ignoreExactAlarms.getValue() as Boolean)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !AlarmPermissionUtils.canScheduleExactAlarms(
                alarmManager = mAlarmManager
            ) -> {
                showExactAlarmsDialog.setValue(true)
            }

            else -> {
                change.setValue("")
                // With a duration of 0, the icon, title and line count set below change without
                // animating; ExpandDateTimeItemAction sets 250 again after a 25 ms wait.
                expandableListInternalData.setAnimationDuration(
                    input = 0
                )
                // Work on a copy of the tapped profile
                val profile = (profiles.getValue() as List<DateTimeProfile>).get(index)
                // A new DateTimeProfile is built from the tapped entry, so reassigning fields of
                // currentProfile does not reassign them on the list's own object. An index outside
                // the list makes get throw IndexOutOfBoundsException before this point.
                val item = DateTimeProfile(
                    uuid = profile.uuid,
                    name = profile.name,
                    startDateTime = profile.startDateTime,
                    endDateTime = profile.endDateTime,
                    repeatMode = profile.repeatMode,
                    startDateTimeReachedVolumeMode = profile.startDateTimeReachedVolumeMode,
                    startDateTimeReachedVolume = profile.startDateTimeReachedVolume,
                    startDateTimeReachedSelectedVolumePresetUUID = profile.startDateTimeReachedSelectedVolumePresetUUID,
                    startDateTimeReachedEqualizerMode = profile.startDateTimeReachedEqualizerMode,
                    startDateTimeReachedSelectedEqualizerPresetUUID = profile.startDateTimeReachedSelectedEqualizerPresetUUID,
                    repeatDays = profile.repeatDays,
                    endDateTimeReachedVolumeMode = profile.endDateTimeReachedVolumeMode,
                    endDateTimeReachedEqualizerMode = profile.endDateTimeReachedEqualizerMode,
                    isEnabled = profile.isEnabled
                )
                dateTimeAutomationViewModel.currentProfile.setValue(
                    input = item
                )
                expandableListInternalData.iconResource.setValue(
                    input = R.drawable.ic_calendar_settings_m3_40px
                )
                expandableListInternalData.setTitle(
                    input = item.name
                )
                // The stored value is read as a Number and narrowed with toInt, so any fraction is
                // dropped.
                expandableListInternalData.titleLineCount.setValue(
                    input = (titleLineCount.getValue() as Number).toInt()
                )
                PreciseVolumeApplication.currentApplication
                // The expansion is launched rather than awaited, so invoke returns before the 25
                // ms delay in ExpandDateTimeItemAction has passed.
                CoroutineBuilders.launch(
                    scope = CoroutineDispatchers.globalScope,
                    context = ContinuationUtils.supervisorJob().plus(
                        other = ResourceIds.dispatcher
                    ),
                    start = null,
                    block = ExpandDateTimeItemAction(
                        expandableListInternalData = expandableListInternalData,
                        item = item,
                        viewModel = viewModel,
                        context = context
                    ),
                    operation = 2
                )
            }
        }
    }
}
