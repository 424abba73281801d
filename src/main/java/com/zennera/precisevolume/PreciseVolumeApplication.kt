/*
 * Sets up process-wide state when the app starts. onCreate stores this Application and several
 * system services in companion fields, starts a background HandlerThread with its Handler, starts
 * two services, and creates two notification channel groups, each with a silent, high-importance
 * channel. Other code reaches this state through the companion, so the lateinit fields must be
 * read only after onCreate has assigned them. volumeState is a counter flow that
 * notifyVolumeChanged increments, and scheduleDelayedReload uses mainHandler to hold reloadPending
 * true for one second.
 */
package com.zennera.precisevolume

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.PowerManager
import android.view.WindowManager

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.services.kotlin.AppsAutomationService
import com.zennera.precisevolume.services.kotlin.NotificationManagementService

import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.BaseApplication
import unnamed.SingletonComponent

/**
 * The suppression covers the companion keeping the Application and system services in static
 * fields for the life of the process.
 */
@SuppressLint("StaticFieldLeak")
class PreciseVolumeApplication : BaseApplication() {

    companion object {
        /**
         * Assigned at the start of onCreate; like the other lateinit fields, reading it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var currentApplication: PreciseVolumeApplication
        lateinit var notificationManager: NotificationManager
        /**
         * Set true by scheduleDelayedReload and cleared by that method's delayed callback.
         */
        var reloadPending = false
        /**
         * A separate thread named MainPVThread, not the UI thread, so work posted to mainHandler
         * runs off the main looper.
         */
        lateinit var mainThread: HandlerThread
        lateinit var mainHandler: Handler

        /** Set by a test run that must not act on the system's volume broadcasts. */
        var isRunningInTest = false

        /** Restricted mode, in which the popup card ignores the system-colours setting; nothing in this build turns it on. */
        var restrictedMode = false

        /** Tells the screens that a volume changed outside them. */
        fun notifyVolumeChanged() {
            // Changing the value makes the StateFlow emit to its collectors, for example 0 becomes
            // 1; this throws if currentApplication is not yet set.
            currentApplication.volumeState.value++
        }

        lateinit var powerManager: PowerManager
        lateinit var keyguardManager: KeyguardManager
        lateinit var windowManager: WindowManager

        init {
            // Flow is created but not kept
            MutableStateFlow(0)
        }

        /**
         * Evaluated once when the companion is initialised; true on API 31 and above.
         */
        val isAndroidSOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        @JvmField
        var diContainer: SharedFunctionality? = null

        fun scheduleDelayedReload() {
            reloadPending = true
            // Removes every pending callback and message on mainHandler, so each call restarts the
            // one-second window: calls at 0 ms and 600 ms keep the flag true until about 1600 ms.
            mainHandler.removeCallbacksAndMessages(null)
            mainHandler.postDelayed({
                reloadPending = false
            }, 1000L)
        }
    }

    // Creates SharedFunctionality on its first injection and hands it to the components.
    val singletonComponent = SingletonComponent()

    val presetGroupId = "preset_notif_group"
    val presetChannelId = "preset_notif"
    val volumeControlGroupId = "volume_control_notif_group"

    /**
     * Starts at 0 and grows by one on each notifyVolumeChanged call.
     */
    val volumeState = MutableStateFlow(0)

    init {
        // Flow is created but not kept
        MutableStateFlow(0)
    }

    val volumeControlChannelId = "volume_control_notif"

    fun startAppsAutomationService() {
        val serviceIntent = Intent(this, AppsAutomationService::class.java)
        // Exceptions from startService, such as a refused background start, are swallowed so
        // onCreate goes on.
        try {
            this.startService(serviceIntent)
        } catch (_: Exception) {}
    }

    fun startNotificationService() {
        try {
            val serviceIntent = Intent(this, NotificationManagementService::class.java)
            // The service receives this start with the RELOAD action; any exception, including one
            // while building the intent, is swallowed.
            serviceIntent.action = "RELOAD"
            this.startService(serviceIntent)
        } catch (_: Exception) {}
    }

    override fun onCreate() {
        super.onCreate()
        currentApplication = this

        // Started before the Handler is built, because a HandlerThread has a looper only after
        // start.
        mainThread = HandlerThread("MainPVThread").apply { start() }
        mainHandler = Handler(mainThread.looper)

        powerManager = this.getSystemService(POWER_SERVICE) as PowerManager
        keyguardManager = this.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        startNotificationService()
        startAppsAutomationService()

        // Volume Control Notification
        val volumeControlGroupName: CharSequence = getString(R.string.volume_control_notification_group_title)
        val channelGroupVolumeControl = NotificationChannelGroup(volumeControlGroupId, volumeControlGroupName)
        notificationManager.createNotificationChannelGroup(channelGroupVolumeControl)

        val title: CharSequence = getString(R.string.volume_control_notification_title)
        val description: String = getString(R.string.volume_control_notification_sub)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(volumeControlChannelId, title, importance)
        // Once a channel exists the system keeps its sound, importance and visibility, so changes
        // here reach only installs that have not yet created it.
        channel.setSound(Uri.parse("android.resource://${getPackageName()}/${R.raw.silence}"), AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
            .build())
        channel.description = description
        channel.setShowBadge(false)
        channel.enableLights(false)
        channel.group = volumeControlGroupId
        channel.importance = NotificationManager.IMPORTANCE_HIGH
        // Secret visibility hides this channel's notifications on a secure lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
        notificationManager.createNotificationChannelGroup(channelGroupVolumeControl)
        notificationManager.createNotificationChannel(channel)

        // Preset Notification
        val presetGroupName: CharSequence = getString(R.string.preset_notification_group_title)
        val channelGroupPreset = NotificationChannelGroup(presetGroupId, presetGroupName)
        notificationManager.createNotificationChannelGroup(channelGroupPreset)

        val presetTitle: CharSequence = getString(R.string.preset_notification_title)
        val presetDescription: String = getString(R.string.preset_notification_sub)
        val presetImportance = NotificationManager.IMPORTANCE_HIGH
        // Mirrors the volume-control channel but also turns vibration off and joins the preset
        // group.
        val presetChannel = NotificationChannel(presetChannelId, presetTitle, presetImportance)
        presetChannel.description = presetDescription
        presetChannel.setShowBadge(false)
        presetChannel.enableVibration(false)
        presetChannel.enableLights(false)
        presetChannel.group = presetGroupId
        presetChannel.setSound(Uri.parse("android.resource://${getPackageName()}/${R.raw.silence}"), AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
            .build())
        presetChannel.importance = NotificationManager.IMPORTANCE_HIGH
        presetChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
        notificationManager.createNotificationChannelGroup(channelGroupPreset)
        notificationManager.createNotificationChannel(presetChannel)
    }
}
