package com.zennera.precisevolume

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.android.play.core.review.ReviewManagerFactory
import com.zennera.precisevolume.util.UpdateEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.AppContextHolder

/**
 * Shared UI constants, coroutine launch helpers, intent shortcuts and permission checks used
 * across the app.
 */
object AppUtils {
    @JvmField val scope: CoroutineScope = CoroutineScope(Job())
    val accentBlue = Color(android.graphics.Color.parseColor("#407FE5"))
    val accentDarkBlue = Color(android.graphics.Color.parseColor("#3273E4"))
    val cardSize = 80.dp
    val cornerRadius = 4.dp
    val borderWidth = 3.dp
    @JvmField val asyncDispatcher: CoroutineContext = Dispatchers.IO
    @JvmField val unsafeDispatcher: CoroutineContext = asyncDispatcher
    /** The contexts the engine and SharedFunctionality run their background work on. */
    @JvmField val appCoroutineContext: CoroutineContext = Dispatchers.Default
    @JvmField val backgroundContext: CoroutineContext = Dispatchers.IO
    @JvmField val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    val shadowColorA = Color(android.graphics.Color.parseColor("#FF090D10")).copy(alpha = 0.8f)
    val shadowColorB = Color(android.graphics.Color.parseColor("#FF090D10")).copy(alpha = 0.8f)
    val shadowColorC = Color(android.graphics.Color.parseColor("#FF090D10")).copy(alpha = 0.78f)
    val shadowColorD = Color(android.graphics.Color.parseColor("#FF090D10")).copy(alpha = 0.78f)
    @JvmField val excludedPackages: List<String> = listOf("com.wiseschematics.reeq01", "com.example.wavelet")
    // Set at class load, so runWithFallback will not open settings for a failure in the first
    // 10 seconds after this class is first used.
    @JvmField var lastErrorTime: Long = System.currentTimeMillis()

    @JvmStatic
    fun doNothing() {
    }

    fun launchOnAsyncThreadUnsafe(block: suspend CoroutineScope.() -> Unit) {
        // Runs on the shared static scope, so every job launched here shares that one scope's
        // lifetime.
        scope.launch(unsafeDispatcher, block = block)
    }

    fun launchOnAsyncThread(block: suspend CoroutineScope.() -> Unit) {
        // Builds a fresh scope per call, so jobs are not tied to the shared scope.
        CoroutineScope(Job()).launch(asyncDispatcher, block = block)
    }

    fun launchOnMainThread(block: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) { block() }
    }

    /** Runs the block on a background coroutine. */
    fun launchInBackground(block: suspend CoroutineScope.() -> Unit) {
        GlobalScope.launch(SupervisorJob() + backgroundContext, block = block)
    }

    fun runInBackground(block: () -> Unit) {
        GlobalScope.launch(SupervisorJob() + backgroundContext) { block() }
    }

    /** Runs the block on the main thread. */
    fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /** Lets the screens observing SharedFunctionality know that stored state changed. */
    fun updateAppState(update: UpdateEvent) {
        PreciseVolumeApplication.diContainer?.triggerRefresh()
    }

    /** Tells the volume preset screens and services that the presets changed. */
    fun onPresetsChanged() = sendVolumePresetsUpdated()

    /** Tells the precision profile screens and services that the profiles changed. */
    fun refresh() = sendPrecisionProfilesUpdated()

    @JvmStatic
    fun sendPrecisionProfilesUpdated() {
        val application = PreciseVolumeApplication.currentApplication
        // Receivers must register this exact action string to hear about profile changes.
        val intent = Intent("com.zennera.INTENT_PRECISION_PROFILES_UPDATED")
        AppContextHolder.get().sendBroadcast(intent)
    }

    @JvmStatic
    fun sendVolumePresetsUpdated() {
        val intent = Intent("com.zennera.INTENT_VOLUME_PRESETS_UPDATED")
        val application = PreciseVolumeApplication.currentApplication
        AppContextHolder.get().sendBroadcast(intent)
    }

    fun openUrl(uriHandler: UriHandler, url: String) {
        uriHandler.openUri(url)
    }

    fun shareApp(activity: Activity) {
        val intent = Intent("android.intent.action.SEND")
        intent.type = "text/plain"
        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name))
        val string = activity.getString(R.string.info_share_content)
        intent.putExtra("android.intent.extra.TEXT", string + "https://play.google.com/store/apps/details?id=com.zennera.precisevolume")
        // 268435456 is FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(268435456)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * With no Play Store service the review task fails, and the listener below still runs on it.
     */
    fun requestInAppReview(context: Context) {
        // Falls back to the passed context when there is no application context.
        val applicationContext = context.applicationContext ?: context
        val reviewManager = ReviewManagerFactory.create(applicationContext)
        val reviewTask = reviewManager.requestReviewFlow()
        reviewTask.addOnCompleteListener { }
    }

    /** Stops the app's services and ends its process (the advanced settings' close button). */
    @JvmStatic
    fun closeAppCompletely() {
        val context = AppContextHolder.get()
        for (service in listOf("services.kotlin.NotificationManagementService", "services.kotlin.AppsAutomationService")) {
            context.stopService(Intent().setClassName(context, "com.zennera.precisevolume.$service"))
        }
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /** The buy-pro prompt's explore button: opens the upgrade screen. */
    @JvmStatic
    fun onBuyProClicked() {
        val context = AppContextHolder.get()
        context.startActivity(
            Intent().setClassName(context, "com.zennera.precisevolume.activities.kotlin.UpgradeActivityKotlin")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    @JvmStatic
    fun openAppSettings() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val application = PreciseVolumeApplication.currentApplication
        // Builds package:<this app's package> so the settings screen opens on this app's own
        // details page.
        intent.data = Uri.fromParts("package", AppContextHolder.get().packageName, null)
        intent.addFlags(268435456)
        AppContextHolder.get().applicationContext.startActivity(intent)
    }

    @JvmStatic
    fun openNotificationPolicySettings() {
        val intent = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
        intent.flags = 268435456
        val application = PreciseVolumeApplication.currentApplication
        AppContextHolder.get().startActivity(intent)
    }

    /**
     * True only when DUMP is granted and NotificationListenerService appears among running
     * services; without DUMP it is always false.
     */
    @JvmStatic
    fun isNotificationServiceRunning(context: Context): Boolean {
        val hasDumpPerm = ContextCompat.checkSelfPermission(context, "android.permission.DUMP") == 0
        val manager = context.getSystemService("activity") as ActivityManager
        // Integer.MAX_VALUE puts no cap on how many running services are listed.
        val serviceRunning = manager.getRunningServices(Int.MAX_VALUE).any {
            "com.zennera.precisevolume.services.kotlin.NotificationListenerService" == it.service.className
        }
        return hasDumpPerm && serviceRunning
    }

    /** Whether the user granted this app notification access (its listener is enabled). */
    @JvmStatic
    fun isNotificationListenerEnabled(context: Context): Boolean =
        Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            ?.contains(context.packageName) == true

    @JvmStatic
    fun hasPostNotificationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0

    /**
     * Passes with both SCAN and CONNECT, or, on API 30 and below, with fine location alone. For
     * example, API 30 with only fine location gives true, and API 31 with only fine location gives
     * false.
     */
    @JvmStatic
    fun hasBluetoothPermissions(context: Context): Boolean {
        val hasScan = ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == 0
        val hasConnect = ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0
        val hasFineLocation = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
        val sdkInt = Build.VERSION.SDK_INT
        return hasScan && hasConnect || sdkInt <= 30 && hasFineLocation
    }

    /**
     * Swallows any exception from the block. A failure opens notification policy settings unless
     * the previous attempt, or class load, was under 10 s ago. For example, failures at 0 s, 4 s
     * and 11 s open settings at 0 s and 11 s only.
     */
    fun runWithFallback(alternative: () -> Unit) {
        try {
            alternative.invoke()
        } catch (e: Exception) {
            val currentMs = System.currentTimeMillis()
            val timeSinceLastError = currentMs - lastErrorTime
            // Open the notification policy settings at most once every 10 seconds
            if (timeSinceLastError < 10000L) {
                return
            }
            try {
                // A failure to open settings is ignored, and the timestamp below is still updated.
                openNotificationPolicySettings()
            } catch (e2: Exception) {
            }
            lastErrorTime = System.currentTimeMillis()
        }
    }
}
