/*
 * Runs a foreground Android service that schedules usage-stats polling on a background thread.
 * onCreate fetches the power, notification and usage-stats managers, shows the foreground
 * notification, starts two HandlerThreads and registers ScreenReceiver for screen on and off. It
 * then builds an AutomationGate and publishes it in companion fields, so other code can read it
 * along with the package names and screen flag. sharedFunctionality must be assigned before
 * onCreate runs, or reading it throws. onDestroy undoes this setup in reverse.
 */
package com.zennera.precisevolume.services.kotlin

import android.app.NotificationManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.PowerManager
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.AppContextHolder
import unnamed.AutomationGate
import unnamed.ScreenReceiver
import unnamed.ServiceBase
import unnamed.ServiceTask
import unnamed.StateFactory
import unnamed.enableAppAutomationService
import unnamed.startForegroundNotification
import unnamed.state

class AppsAutomationService: ServiceBase(0) {

    lateinit var sharedFunctionality: SharedFunctionality
    lateinit var powerManager: PowerManager
    lateinit var notificationManager: NotificationManager
    lateinit var usageStatsManager: UsageStatsManager
    lateinit var usageStatsThread: HandlerThread
    lateinit var usageStatsHandler: Handler
    lateinit var closedHandlerThread: HandlerThread
    lateinit var closedAppHandler: Handler
    /**
     * Wall-clock milliseconds, taken when the instance is constructed rather than in onCreate.
     */
    var lastUpdateTime = System.currentTimeMillis()
    val self = this
    val screenReceiver = ScreenReceiver(this, 0)
    val pendingApps = LinkedHashMap<String, Long>()
    val closedApps = LinkedHashMap<String, Long>()
    val context: Context get() = this
    val closedHandler: Handler get() = closedAppHandler

    companion object {
        var automationState: AutomationGate? = null

        var screenOn = false

        var pendingPackage = ""
        var closedPackage = ""

        /** The package in front at the last poll, and the one before it. */
        var currentPackageName = ""
        var previousPackageName = ""
        /**
         * lastPackageName and lastPackage both read and write previousPackageName, so a write
         * through either name changes all three.
         */
        var lastPackageName: String
            get() = previousPackageName
            set(value) { previousPackageName = value }
        var lastPackage: String
            get() = previousPackageName
            set(value) { previousPackageName = value }
        var lastUuid = ""
        /**
         * automationGate, lastState and refreshHandler all reach the same automationState object;
         * only automationGate can replace it.
         */
        var automationGate: AutomationGate?
            get() = automationState
            set(value) { automationState = value }
        val lastState: AutomationGate? get() = automationState
        val refreshHandler: AutomationGate? get() = automationState
    }

    override fun onBind(intent: Intent?): IBinder? {
        // We don't provide binding, so return null
        return null
    }

    override fun onCreate() {
        super.onCreate()
        powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        notificationManager = AppContextHolder.getNotificationManager()
        usageStatsManager = (application.getSystemService(USAGE_STATS_SERVICE)) as UsageStatsManager
        StateFactory.startForegroundNotification(self, notificationManager)
        usageStatsThread = HandlerThread("UsageStatsThread")
        usageStatsThread.start()
        usageStatsHandler = Handler(usageStatsThread.looper)
        closedHandlerThread = HandlerThread("ClosedAppThread")
        closedHandlerThread.start()
        closedAppHandler = Handler(closedHandlerThread.looper)
        // Seeds the screen flag from the current power state, because ScreenReceiver only reports
        // later changes.
        screenOn = powerManager.isScreenOn
        // Register the ScreenReceiver
        if(screenReceiver != null) {
            // Unregistering first keeps the same receiver from being registered twice; if it was
            // not registered, the thrown exception is ignored.
            try {
                unregisterReceiver(screenReceiver)
            } catch(_: Exception) {

            }
        }
        val intentFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(screenReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        val state = AutomationGate()
        // -1 marks index, stream and level as not yet recorded.
        state.lastIndex = -1
        state.lastStream = -1
        state.lastLevel = -1.0f
        state.sharedFunctionality = sharedFunctionality
        automationState = state
        scheduleUsageStatsCheck()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY has the system recreate the service after it is killed; the intent, which
        // may then be null, is never read.
        return START_STICKY
    }

    override fun onDestroy() {
        try {
            unregisterReceiver(screenReceiver)
        } catch(_: Exception) {

        }
        // Pending callbacks are cleared before the loopers quit, so no queued ServiceTask runs
        // during teardown.
        usageStatsHandler.removeCallbacksAndMessages(null)
        closedAppHandler.removeCallbacksAndMessages(null)
        usageStatsThread.quit()
        closedHandlerThread.quit()
        super.onDestroy()
    }

    fun scheduleUsageStatsCheck() {
        // Both flags are checked on every call; if either is false, no task is posted, and polling
        // stops until this method is called again.
        if(SharedFunctionality.isProWrapper.state.value && sharedFunctionality.preferences.enableAppAutomationService.state.value) {
            usageStatsHandler.postDelayed(ServiceTask(this, 1), 350)
        }
    }
}
