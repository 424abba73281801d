package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import com.zennera.precisevolume.data.injection.SharedFunctionality
import java.util.Calendar

/**
 * Arms one alarm per enabled date/time automation while the date/time page's switch
 * (dateTimeAutomationEnabled) is on, and only cancels them while it is off; it delivers
 * ACTIVATE_SCHEDULED_TASK with the profile's uuid in "dateTimeAutomationUUID".
 */
object AlarmScheduler {
    const val ACTION = "com.zennera.precisevolume.IntentAction.ACTIVATE_SCHEDULED_TASK"

    fun register(context: Context, sharedFunctionality: SharedFunctionality) = scheduleAlarms(context, sharedFunctionality)

    fun scheduleAlarms(context: Context, sharedFunctionality: SharedFunctionality) =
        scheduleAlarms(context, sharedFunctionality.automationProfilesManager.dateTimeProfiles.value)

    // The names the receivers and the date/time screen re-arm the alarms by.
    fun reschedule(context: Context, sharedFunctionality: SharedFunctionality) = scheduleAlarms(context, sharedFunctionality)
    fun rescheduleAll(context: Context, sharedFunctionality: SharedFunctionality) = scheduleAlarms(context, sharedFunctionality)
    fun reloadAlarms(context: Context, sharedFunctionality: SharedFunctionality) = scheduleAlarms(context, sharedFunctionality)
    fun setUpTimeAlarms(context: Context, profiles: List<DateTimeProfile>) = scheduleAlarms(context, profiles)
    fun restoreAlarms(context: Context, sharedFunctionality: SharedFunctionality) = scheduleAlarms(context, sharedFunctionality)

    fun scheduleAlarms(context: Context, profiles: List<DateTimeProfile>) {
        cancelAlarms(context, profiles)
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dateTimeAutomationEnabled", false)) return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (profile in profiles.filter { it.enabled }) {
            val at = nextTrigger(profile, System.currentTimeMillis()) ?: continue
            val intent = pendingIntent(context, profile.uuid)
            if (AlarmPermissionUtils.canScheduleExactAlarms(context)) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, intent)
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, intent)
            }
        }
    }

    fun cancelAlarms(context: Context, profiles: List<DateTimeProfile>) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        profiles.forEach { alarmManager.cancel(pendingIntent(context, it.uuid)) }
    }

    /**
     * The first start time at or after [now] and not before the start date: the profile's hour
     * and minute on the start day or a later day, on one of repeatDays (the week day's index in general_days_week, Sunday 0) when any are given; with a
     * repeat interval, the first of start time + k intervals (minutes, hours, days or weeks).
     */
    fun nextTrigger(profile: DateTimeProfile, now: Long): Long? {
        val calendar = Calendar.getInstance()
        if (profile.repeatInterval > 0) {
            calendar.timeInMillis = profile.startDate
            calendar.set(Calendar.HOUR_OF_DAY, profile.startTimeHour)
            calendar.set(Calendar.MINUTE, profile.startTimeMinute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val first = calendar.timeInMillis
            val step = profile.repeatInterval * longArrayOf(60_000L, 3_600_000L, 86_400_000L, 604_800_000L)[profile.repeatIntervalUnit.coerceIn(0, 3)]
            return if (first >= now) first else first + (now - first + step - 1) / step * step
        }
        calendar.timeInMillis = maxOf(now, profile.startDate)
        calendar.set(Calendar.HOUR_OF_DAY, profile.startTimeHour)
        calendar.set(Calendar.MINUTE, profile.startTimeMinute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (profile.repeatDays.isEmpty()) {
            if (calendar.timeInMillis < now) calendar.add(Calendar.DAY_OF_YEAR, 1)
            return calendar.timeInMillis
        }
        repeat(8) {
            if (calendar.timeInMillis >= now && calendar.get(Calendar.DAY_OF_WEEK) - 1 in profile.repeatDays) return calendar.timeInMillis
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return null
    }

    private fun pendingIntent(context: Context, uuid: String): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            uuid.hashCode(),
            Intent(ACTION).setPackage(context.packageName).putExtra("dateTimeAutomationUUID", uuid),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
}
