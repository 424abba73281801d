/*
 * Gives code that has no context of its own the running application and the main-thread handler,
 * keyguard manager and notification manager that the application's companion holds. Every accessor
 * from getApplication through context returns the same companion field,
 * PreciseVolumeApplication.currentApplication. The others pass straight through to the companion
 * or to AppUtils.
 */
package unnamed

import android.app.KeyguardManager
import android.app.NotificationManager
import android.os.Handler
import com.zennera.precisevolume.PreciseVolumeApplication

/** The application and its process-wide services, under the names the callers use. */
object AppContextHolder {
    /**
     * Reads the companion field on every call and caches nothing, so each alias returns whatever
     * the companion holds at that moment.
     */
    @JvmStatic fun getApplication(): PreciseVolumeApplication = PreciseVolumeApplication.currentApplication
    @JvmStatic fun application(): PreciseVolumeApplication = getApplication()
    @JvmStatic fun get(): PreciseVolumeApplication = getApplication()
    @JvmStatic fun getInstance(): PreciseVolumeApplication = getApplication()
    @JvmStatic fun instance(): PreciseVolumeApplication = getApplication()
    @JvmStatic fun appContext(): PreciseVolumeApplication = getApplication()
    @JvmStatic fun getAppContext(): PreciseVolumeApplication = getApplication()
    @JvmStatic fun applicationContext(): PreciseVolumeApplication = getApplication()
    @JvmStatic fun getContext(): PreciseVolumeApplication = getApplication()
    @JvmStatic fun context(): PreciseVolumeApplication = getApplication()
    /** Touches the application, so a caller running before any screen finds it created. */
    @JvmStatic fun ensureInitialized() { getApplication() }
    /**
     * Hands off to AppUtils.refresh; what gets reloaded is decided there.
     */
    @JvmStatic fun refresh() = com.zennera.precisevolume.AppUtils.refresh()
    @JvmStatic fun mainHandler(): Handler = PreciseVolumeApplication.mainHandler
    @JvmStatic fun keyguardManager(): KeyguardManager = PreciseVolumeApplication.keyguardManager
    @JvmStatic fun getNotificationManager(): NotificationManager = PreciseVolumeApplication.notificationManager
}
