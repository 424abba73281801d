/*
 * Handles the enable switch of a date-time profile row. When exact alarms are blocked on Android
 * 12 or newer and the block is not ignored, it only raises the dialog and leaves the profile
 * unchanged. Otherwise it reschedules alarms, writes newValue to both the row state and the
 * profile, updates and saves the profile, and launches a reload one second later.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Ref
import unnamed.AlarmPermissionUtils
import unnamed.AlarmScheduler
import unnamed.AutomationDataHolder
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import unnamed.ContinuationUtils
import unnamed.DateTimeProfile
import unnamed.MutableBooleanState

internal class DateTimeToggleAction(
    private val context: Context,
    private val ignoreExactAlarms: MutableBooleanState,
    private val showExactAlarmsDialog: MutableBooleanState,
    private val viewModel: MainViewModel,
    private val isEnabled: MutableBooleanState,
    private val data: Ref.ObjectRef<AutomationDataHolder>,
    private val current: DateTimeProfile
) : Function1<Boolean, Unit> {
    override fun invoke(newValue: Boolean) {
        val mAlarmManager = context.getSystemService(
            Context.ALARM_SERVICE
        ) as AlarmManager
        when {
            !(ignoreExactAlarms.getValue() as Boolean)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !AlarmPermissionUtils.canScheduleExactAlarms(
                alarmManager = mAlarmManager
            ) -> {
                showExactAlarmsDialog.setValue(true)
            }

            else -> {
                // This runs before current.isEnabled changes below, so only the delayed reload
                // sees the saved newValue. Each !! throws NullPointerException when
                // sharedFunctionality is null.
                AlarmScheduler.scheduleAlarms(
                    context = context,
                    profiles = viewModel.sharedFunctionality!!.automationProfilesManager.dateTimeProfiles.value
                )
                // The switch state and the profile object get the same value, which keeps the two
                // in step.
                isEnabled.setValue(newValue)
                current.isEnabled = newValue
                viewModel.sharedFunctionality!!.automationProfilesManager.updateProfile(current)
                // save follows updateProfile, so the new flag is saved before the one-second
                // reload starts.
                viewModel.sharedFunctionality!!.automationProfilesManager.save()
                CoroutineBuilders.launch(
                    scope = CoroutineDispatchers.globalScope,
                    context = ContinuationUtils.supervisorJob().plus(
                        context = AppUtils.asyncDispatcher
                    ),
                    start = null,
                    block = ReloadAlarmSchedulerAfterDelayFromToggle(
                        context = context,
                        viewModel = viewModel
                    ),
                    defaults = 2
                )
            }
        }
    }
}
