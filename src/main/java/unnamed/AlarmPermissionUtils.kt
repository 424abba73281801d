/*
 * Reports whether exact alarms may be scheduled, from a Context or from an AlarmManager, and
 * registers an audio mode listener.
 */
package unnamed

import android.app.AlarmManager
import android.content.Context
import android.media.AudioManager
import android.os.Build
import java.util.concurrent.Executor

object AlarmPermissionUtils {
    /**
     * Before Android 12 (API S) there is no exact-alarm permission, so the short-circuit returns
     * true and never calls canScheduleExactAlarms, which exists only from that level on.
     */
    fun canScheduleExactAlarms(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()

    /**
     * AlarmManagerCompat makes the same version check itself.
     */
    fun canScheduleExactAlarms(alarmManager: AlarmManager): Boolean =
        androidx.core.app.AlarmManagerCompat.canScheduleExactAlarms(alarmManager)

    /** API 31+: listens for audio mode changes. */
    fun addAudioDeviceListener(audioManager: AudioManager, executor: Executor, listener: AudioManager.OnModeChangedListener) =
        audioManager.addOnModeChangedListener(executor, listener)
}
