package com.zennera.precisevolume

import com.zennera.precisevolume.data.injection.routeOutputDevice
import android.app.Activity
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.InputFilter
import android.text.Spanned
import android.util.TypedValue
import java.util.Calendar
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.android.play.core.review.ReviewManagerFactory
import com.zennera.precisevolume.receivers.VolumeChangeReceiver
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
    val cornerRadius = 4.dp
    @JvmField val asyncDispatcher: CoroutineContext = Dispatchers.IO
    @JvmField val unsafeDispatcher: CoroutineContext = asyncDispatcher
    /** The contexts the engine and SharedFunctionality run their background work on. */
    @JvmField val appCoroutineContext: CoroutineContext = Dispatchers.Default
    @JvmField val sharedContext: CoroutineContext = Dispatchers.Default
    @JvmField val dispatcher: CoroutineContext = Dispatchers.Default
    @JvmField val backgroundContext: CoroutineContext = Dispatchers.IO
    @JvmField val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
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

    /** Runs the block on the app's shared scope. */
    fun launchInAppScope(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(block = block)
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

    /** Runs the suspending block on a background coroutine; the block keeps its caller as this. */
    fun launchCoroutine(block: suspend () -> Unit) {
        launchInBackground { block() }
    }

    fun startCoroutine(block: suspend () -> Unit) = launchCoroutine(block)

    fun runInBackground(block: () -> Unit) {
        GlobalScope.launch(SupervisorJob() + backgroundContext) { block() }
    }

    /** Runs the block on the main thread. */
    fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /** Runs [block] on the calling thread. */
    fun execute(block: () -> Unit) = block()

    /** Lets the screens observing SharedFunctionality know that stored state changed. */
    fun updateAppState(update: UpdateEvent) {
        PreciseVolumeApplication.diContainer?.triggerRefresh()
    }

    /** Tells the volume preset screens and services that the presets changed. */
    fun onPresetsChanged() = sendVolumePresetsUpdated()

    /** Tells the precision profile screens and services that the profiles changed. */
    fun refresh() = sendPrecisionProfilesUpdated()

    /** Matches the output against the stored profiles again (the fallback among them) and applies the one in force. */
    fun refreshScope() = unnamed.DataComponent.get().routeOutputDevice(true)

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

    /** The page opened in the browser, as the profile list's help action names it: openUrl. */
    fun openInBrowser(uriHandler: UriHandler, url: String) = openUrl(uriHandler, url)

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

    /** Whether the user granted this app notification access (its listener is enabled). */
    @JvmStatic
    fun isNotificationListenerEnabled(context: Context): Boolean =
        Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            ?.contains(context.packageName) == true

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

    // Members the older View-based screens, services and receivers use.
    /** The value SharedFunctionality compares the "isPro" preference with. */
    const val proKey = "So8b0a5IX96CqWEUxrWK6DAjjQcA6C521PCD4Dvf"
    /** The headphone limit as a level on the 0..ceiling scale, and in dB (0 dB: full volume, no limit). */
    const val defaultHeadphoneLimit = 100
    const val defaultPreciseHeadphoneLimit = 0f
    const val defaultDbPerStep = 0.6f
    const val defaultDecibelsPerStep = defaultDbPerStep
    const val defaultVolumeIncrements = 1
    const val DEFAULT_VOLUME_CEILING = 100
    const val DEFAULT_HEADPHONE_LIMIT = defaultHeadphoneLimit
    const val DEFAULT_PRECISE_HEADPHONE_LIMIT = defaultPreciseHeadphoneLimit
    const val DEFAULT_DB_PER_STEP = defaultDbPerStep
    const val DEFAULT_VOLUME_INCREMENTS = defaultVolumeIncrements
    const val DEFAULT_HEADPHONE_LIMIT_ENABLED = false
    const val DEFAULT_HEADPHONE_LIMIT_EVERYWHERE = false
    const val DEFAULT_SCREEN_OFF_OVERRIDE = false
    const val DEFAULT_SCREEN_ON_OVERRIDE = false
    const val DEFAULT_SCREEN_OFF_OVERRIDE_HEADPHONES_ONLY = false
    const val DEFAULT_SCREEN_ON_OVERRIDE_HEADPHONES_ONLY = false
    @JvmField val sdkVersion = Build.VERSION.SDK_INT
    /** Preset keys of the six streams' volumes, in dB. */
    @JvmField val volumeKeys = arrayOf("mediaVolume", "ringerVolume", "notificationVolume", "systemVolume", "callVolume", "alarmVolume")
    private val volumeLabels = arrayOf("Media", "Ringer", "Notification", "System", "Call", "Alarm")
    /** Preferences that hold a preset's index, each beside the preference of its mode ("" for none). */
    @JvmField val presetSelectionKeys = arrayOf("automaticBootSelectedPreset", "automaticHeadphonesPluggedSelectedPreset",
        "automaticHeadphonesUnpluggedSelectedPreset", "lastActivatedPreset", "lastManuallyActivatedPreset")
    @JvmField val presetSelectionModeKeys = arrayOf("automaticBoot", "automaticHeadphonesPlugged", "automaticHeadphonesUnplugged", "", "")

    @JvmStatic
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == serviceClass.name }

    @JvmStatic
    fun isAppInForeground(context: Context): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
            ?.firstOrNull { it.processName == context.packageName }
            ?.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND

    /** The channel of the background services' notifications, made when missing. */
    @JvmStatic
    fun backgroundNotificationChannel(context: Context): String {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (notificationManager.getNotificationChannel("background_notif") == null) {
            notificationManager.createNotificationChannel(NotificationChannel("background_notif",
                context.getString(R.string.background_notification_channel), NotificationManager.IMPORTANCE_MIN))
        }
        return "background_notif"
    }

    /** Keeps a background service in the foreground with a quiet notification. */
    @JvmStatic
    fun startForegroundNotification(service: Service, notificationManager: NotificationManager) {
        val notification = Notification.Builder(service, backgroundNotificationChannel(service))
            .setSmallIcon(R.drawable.ic_volume_up_white_24px)
            .setContentTitle(service.getString(R.string.background_notification_channel))
            .setShowWhen(false)
            .build()
        service.startForeground(4, notification)
    }

    /** The background notification stays after its service stops unless the user turned its channel off. */
    @JvmStatic
    fun shouldKeepNotification(context: Context): Boolean {
        val channel = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel("background_notif")
        return channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    /** Whether usage access lets the app see which app is in front. */
    @JvmStatic
    fun canMonitorApps(context: Context): Boolean =
        (context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).unsafeCheckOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED

    /** The volume presets offered before the user saved any: quiet and loud. */
    @JvmStatic
    fun getDefaultPresets(context: Context): ArrayList<PresetObject> = arrayListOf(
        context.getString(R.string.preset_default_quiet) to 25, context.getString(R.string.preset_default_loud) to 100
    ).mapTo(ArrayList()) { (name, level) ->
        val volume = "" + unnamed.VolumeConversions.stepsToVolume(level, DEFAULT_VOLUME_CEILING)
        PresetObject().apply {
            strings = hashMapOf("presetName" to name, "mediaVolume" to volume, "ringerVolume" to volume, "notificationVolume" to volume)
        }
    }

    @JvmStatic
    fun getPresetName(preset: PresetObject?): String = preset?.strings?.get("presetName") ?: ""

    @JvmStatic
    fun getPresetName(presets: ArrayList<PresetObject>?, index: Int): String =
        if (presets == null || index < 0 || index >= presets.size) "" else getPresetName(presets[index])

    @JvmStatic
    fun setPresetName(preset: PresetObject, name: String) {
        if (preset.strings == null) preset.strings = HashMap()
        preset.strings["presetName"] = name
    }

    /** The levels a preset sets, e.g. "Media 50% · Ringer 25%", on the default 0..100 scale. */
    @JvmStatic
    fun getPresetDescription(preset: PresetObject): String = volumeKeys.indices.mapNotNull { i ->
        preset.strings?.get(volumeKeys[i])?.toFloatOrNull()?.let {
            "${volumeLabels[i]} ${VolumeCurve.dbToLevel(it, DEFAULT_VOLUME_CEILING, defaultDbPerStep)}%"
        }
    }.joinToString(" \u00b7 ")

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)

    @JvmStatic
    fun getAttrColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }

    @JvmStatic
    fun applyAlpha(color: Int, alpha: Float): Int = android.graphics.Color.argb(
        Math.round(android.graphics.Color.alpha(color) * alpha), android.graphics.Color.red(color),
        android.graphics.Color.green(color), android.graphics.Color.blue(color))

    @JvmStatic
    fun getDrawableIdentifier(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    @JvmStatic
    fun getBitmap(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap {
        val tinted = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
        Canvas(tinted).drawBitmap(bitmap, 0f, 0f, paint)
        return tinted
    }

    /** An integer setting of an automation entry, or -1 when it is missing or not a number. */
    private fun intSetting(strings: Map<String, String>?, key: String): Int = strings?.get(key)?.toIntOrNull() ?: -1

    @JvmStatic
    fun getBluetoothIntSetting(device: BluetoothObject, key: String): Int = intSetting(device.strings, key)

    @JvmStatic
    fun getWifiIntSetting(network: WifiObject, key: String): Int = intSetting(network.strings, key)

    @JvmStatic
    fun getSchedulerIntSetting(automation: SchedulerObject, key: String): Int = intSetting(automation.strings, key)

    /** Per-app automation settings: package name -> setting -> value. */
    @JvmStatic
    fun getAppIntSetting(apps: HashMap<String, HashMap<String, String>>, app: String, key: String): Int = intSetting(apps[app], key)

    @JvmStatic
    fun getAppSetting(apps: HashMap<String, HashMap<String, String>>, app: String, key: String): Int = getAppIntSetting(apps, app, key)

    @JvmStatic
    fun putAppSetting(apps: HashMap<String, HashMap<String, String>>, app: String, key: String, value: String) {
        apps.getOrPut(app) { HashMap() }[key] = value
    }

    @JvmStatic
    fun removeAppSetting(apps: HashMap<String, HashMap<String, String>>, app: String, key: String) {
        apps[app]?.remove(key)
    }

    /** What to do when the app opens (0 ask, 1 activate its preset) or closes (1 restore a preset). */
    @JvmStatic
    fun getOpenedAction(apps: HashMap<String, HashMap<String, String>>, app: String): Int = getAppIntSetting(apps, app, "workingMode")

    @JvmStatic
    fun getClosedAction(apps: HashMap<String, HashMap<String, String>>, app: String): Int = getAppIntSetting(apps, app, "workingModeClosed")

    @JvmStatic
    fun getOpenedPreset(apps: HashMap<String, HashMap<String, String>>, app: String): Int = getAppIntSetting(apps, app, "selectedPreset")

    /** The dB per step of the chosen volume curve; this version has only the default curve. */
    @JvmStatic
    fun getAudioCurve(curve: Int): Float = defaultDbPerStep

    @JvmStatic
    fun removeIndex(items: Array<String>, index: Int): Array<String> = items.filterIndexed { i, _ -> i != index }.toTypedArray()

    /** The SSID of the connected Wi-Fi network as Android gives it (quoted), or "" when not connected. */
    @JvmStatic
    fun getConnectedSsid(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (!wifiManager.isWifiEnabled) return ""
        val info = wifiManager.connectionInfo ?: return ""
        val state = WifiInfo.getDetailedStateOf(info.supplicantState)
        return if (state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) info.ssid else ""
    }

    /** Marks the next index change as the app's own, so VolumeChangeReceiver does not take it for a key press. */
    @JvmStatic
    fun prepareVolumeChange() {
        VolumeChangeReceiver.selfChange = true
    }

    /** Keeps typed numbers within min..max, also letting through the leading digits of such a number. */
    class MinMaxInputFilter(private val min: Int, private val max: Int) : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
            return if (result.toIntOrNull()?.let { it in min..max || (it > 0 && canReach(it.toLong())) } == true) null else ""
        }

        private fun canReach(value: Long): Boolean {
            var low = value
            var high = value
            while (low <= max) {
                if (high >= min) return true
                low *= 10
                high = high * 10 + 9
            }
            return false
        }
    }

    private fun scheduledTaskIntent(context: Context, automation: SchedulerObject): PendingIntent {
        val intent = Intent("com.zennera.precisevolume.IntentAction.ACTIVATE_SCHEDULED_TASK")
            .setClassName(context, "com.zennera.precisevolume.receivers.IntentHandlerReceiver")
            .putExtra("dateTimeAutomationUUID", automation.strings["uuid"])
        return PendingIntent.getBroadcast(context, automation.strings["uuid"].hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Arms an alarm for each enabled date/time automation at its next start time, on or after its
     * start date; IntentHandlerReceiver runs it.
     */
    @JvmStatic
    fun scheduleAlarms(context: Context, alarmManager: AlarmManager, automations: ArrayList<SchedulerObject>) {
        for (automation in automations) {
            val strings = automation.strings ?: continue
            if (strings["uuid"] == null || strings["enabled"] != "true") continue
            val next = Calendar.getInstance()
            next.timeInMillis = maxOf(System.currentTimeMillis(), strings["startDate"]?.toLongOrNull() ?: 0L)
            next.set(Calendar.HOUR_OF_DAY, strings["startTimeHour"]?.toIntOrNull() ?: 12)
            next.set(Calendar.MINUTE, strings["startTimeMinute"]?.toIntOrNull() ?: 0)
            next.set(Calendar.SECOND, 0)
            next.set(Calendar.MILLISECOND, 0)
            if (next.timeInMillis <= System.currentTimeMillis()) next.add(Calendar.DAY_OF_YEAR, 1)
            alarmManager.set(AlarmManager.RTC_WAKEUP, next.timeInMillis, scheduledTaskIntent(context, automation))
        }
    }

    /** Repeating automations are re-armed for their next start by the same rule. */
    @JvmStatic
    fun scheduleRepeatAlarms(context: Context, alarmManager: AlarmManager, automations: ArrayList<SchedulerObject>) =
        scheduleAlarms(context, alarmManager, automations)

    @JvmStatic
    fun cancelAlarms(context: Context, alarmManager: AlarmManager, automations: ArrayList<SchedulerObject>) {
        for (automation in automations) {
            if (automation.strings?.get("uuid") != null) alarmManager.cancel(scheduledTaskIntent(context, automation))
        }
    }

    /** The gap the preset editor's top bar keeps around its menu. */
    val defaultPadding = 8.dp

    /** A 3-dot menu entry's text inset, in dp (the pages' spacing 4, the home menu's Gap(4)). */
    val defaultGap = 4f
    /** The same inset as the apps page's toolbar menu reads it. */
    val gap = defaultGap

    /** The Bluetooth permission-denied dialog's Allow: the system's request to turn Bluetooth on, from the application. */
    @JvmStatic
    fun enableBluetooth() {
        AppContextHolder.get().startActivity(
            Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/** AppUtils under the name the FAB dialog launches its close with. */
typealias AsyncTasks = AppUtils

/** The menu inset under the name the calibration method menu reads: AppUtils.cornerRadius in dp. */
object UiConstants { val cornerRadius: Float get() = AppUtils.cornerRadius.value }
