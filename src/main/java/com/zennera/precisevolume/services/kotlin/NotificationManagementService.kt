/*
 * Maintains two ongoing notifications: a preset notification that opens a dialog or broadcasts a
 * preset activation, and a quick volume controls notification made of six stream buttons.
 * loadMetadata copies preferences into two metadata objects, which both update methods read.
 * updateVolumeNotification reloads that metadata, builds the RemoteViews, and then always runs
 * updatePresetNotification. It also starts refreshNotification, a loop that checks every 5 seconds
 * on a handler thread and rebuilds when night mode or the computed accent color changes. onCreate
 * must run before the update methods so that the lateinit fields and the handler exist.
 * onStartCommand turns action strings into rebuilds or a stop, and onDestroy tears down the
 * receiver and the loop.
 */
package com.zennera.precisevolume.services.kotlin

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews

import androidx.compose.ui.graphics.toArgb

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.VolumeControlsAppWidgetProvider
import com.zennera.precisevolume.activities.VolumeDialogActivity
import com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.receivers.IntentHandlerReceiver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import unnamed.AppContextHolder
import unnamed.DialogUtil
import unnamed.HslConverter
import unnamed.InjectedService
import unnamed.NotificationBuilder
import unnamed.PresetNotificationMetadata
import unnamed.ScreenStateReceiver
import unnamed.VolumeControlNotificationMetadata
import unnamed.adjustBrightness
import unnamed.scaleSaturation as desaturate
import unnamed.getMediaIconBitmap
import unnamed.getVolumeChannelMap
import unnamed.invertColor
import unnamed.scaleLightness as shade
import unnamed.state

/**
 * Both notifications live in this one service. Each update path cancels only its own notification
 * when it is disabled, and the service leaves the foreground only when both metadata objects
 * report disabled.
 */
class NotificationManagementService : InjectedService(2) {

    /*
        Preset notification modes (volume and equalizer each):
           - 1: choose a preset in ActivatePresetDialogKotlin
           - 2: activate the selected preset (UUID) directly
     */

    lateinit var refreshNotificationThread: HandlerThread
    /**
     * Runs on refreshNotificationThread's looper. refreshNotification posts its 5-second rechecks
     * here, and updateVolumeNotification removes every pending callback before it rebuilds.
     */
    lateinit var refreshNotificationHandler: Handler

    lateinit var sharedFunctionality: SharedFunctionality

    /**
     * This is the service itself, used as the Context for intents, resources and notification
     * builders.
     */
    val serviceContext = this

    /**
     * Assigned from sharedFunctionality in onCreate. Calling any notify or cancel path before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManager; // init in onCreate

    /**
     * Also assigned in onCreate. loadMetadata and getPrefColor read all notification settings
     * through it.
     */
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Replaced by each loadMetadata call. updatePresetNotification reads it without reloading, so
     * it reflects the most recent loadMetadata.
     */
    lateinit var presetNotificationMetadata: PresetNotificationMetadata

    /**
     * Also replaced by loadMetadata. Both update paths check its enabled flag before they leave
     * the foreground state.
     */
    lateinit var volumeControlNotificationMetadata: VolumeControlNotificationMetadata

    /**
     * The two IDs differ, so notify and cancel for one notification never replace or remove the
     * other.
     */
    val presetNotificationId = 2

    val volumeControlNotificationId = 1

    /**
     * Registered for screen on and off in onCreate and unregistered in onDestroy.
     */
    val screenReceiver = ScreenStateReceiver(this, 1)

    /**
     * onStartCommand compares the intent action against these names as plain strings.
     */
    enum class Actions {
        START, STOP, RELOAD
    }

    companion object {
        /**
         * Picks the word placed before a preset phrase. A mixed pair of modes (one 2 and the other
         * 1) yields lowercase " activate ", because the phrase follows "Choose ... and". Otherwise
         * it yields "Activate " when no text precedes it, or a single space when text does. For
         * example, with volume 2 and EQ 2, the first call gets "" and returns "Activate ", and the
         * second gets "... and" and returns " ".
         */
        fun getActivationPrefix(volumeMode: Int, equalizerMode: Int, text: String): String {
            if (volumeMode == 2 && equalizerMode == 1) {
                return " activate "
            }
            if (equalizerMode == 2 && volumeMode == 1) {
                return " activate "
            }
            if (text == "") {
                return "Activate "
            }
            return " "
        }
    }

    /*
        Notification channel IDs:
            volume_control_notif
            preset_notif
     */

    fun updatePresetNotification() {

        // Without pro state the method returns before any notify or cancel, so a preset
        // notification that is already posted stays as it is.
        if (!SharedFunctionality.isProWrapper.state.value) {
            return
        }

        val notificationId = presetNotificationId

        if (presetNotificationMetadata.enabled) {
            val mNotificationManager =
                notificationManager
            val app = PreciseVolumeApplication.currentApplication
            // Both mode preferences are cast to Int, so a stored value of another type throws
            // ClassCastException.
            val volumePresetMode = sharedFunctionality.preferences.presetNotificationVolumeMode.state.value as Int
            val equalizerPresetMode = sharedFunctionality.preferences.presetNotificationEqualizerMode.state.value as Int
            val volumePresetUUID = presetNotificationMetadata.selectedVolumePresetUUID
            val equalizerPresetUUID = presetNotificationMetadata.selectedEqualizerPresetUUID
            // This is the dialog intent. A UUID extra is attached only for a side in mode 2, so a
            // side in mode 1 reaches the dialog without a preselected preset.
            val selectActivityIntent = Intent(
                applicationContext,
                ActivatePresetDialogKotlin::class.java
            )
            if (volumePresetMode == 2) {
                selectActivityIntent.putExtra("selectedVolumePresetUUID", volumePresetUUID)
            }
            if (equalizerPresetMode == 2) {
                selectActivityIntent.putExtra("selectedEqualizerPresetUUID", equalizerPresetUUID)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT means each rebuild overwrites the extras of
            // the same PendingIntent instead of creating a new one.
            val selectIntent: PendingIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                selectActivityIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // This broadcast to IntentHandlerReceiver always carries both stored UUIDs under the
            // presetNotificationSelected keys. The per-side selected UUID and mode extras are
            // added only for sides in mode 2.
            val chooseIntent = Intent(
                applicationContext, IntentHandlerReceiver::class.java
            )
            val volumePresetName =
                sharedFunctionality.volumePrecisionManager.getPresetName(
                    volumePresetUUID
                )
            val equalizerPresetName =
                sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
                    .getPresetName(equalizerPresetUUID)
            chooseIntent.putExtra(
                "presetNotificationSelectedVolumePresetUUID", volumePresetUUID
            )
            chooseIntent.putExtra(
                "presetNotificationSelectedEqualizerPresetUUID", equalizerPresetUUID
            )
            chooseIntent.setAction("com.zennera.precisevolume.IntentAction.ACTIVATE_PRESET")
            chooseIntent.putExtra("manuallyActivated", true)
            chooseIntent.putExtra("showToast", true)
            if (volumePresetMode == 2) {
                chooseIntent.putExtra(
                    "selectedVolumePresetUUID", presetNotificationMetadata.selectedVolumePresetUUID
                )
                chooseIntent.putExtra(
                    "selectedVolumePresetMode", volumePresetMode
                )
            }
            if (equalizerPresetMode == 2) {
                chooseIntent.putExtra(
                    "selectedEqualizerPresetUUID", presetNotificationMetadata.selectedEqualizerPresetUUID
                )
                chooseIntent.putExtra(
                    "selectedEqualizerPresetMode", equalizerPresetMode
                )
            }
            val presetNotificationPendingIntent: PendingIntent = PendingIntent.getBroadcast(
                serviceContext, 0, chooseIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val mBuilder = NotificationBuilder(serviceContext, "preset_notif")
            mBuilder.visibility = 1
            mBuilder.channelId = "preset_notif"
            mBuilder.notification.icon = R.drawable.ic_volume_up_white_24px
            // 2 shl 2 evaluates to 8, the same value the volume notification passes to addFlag
            // directly.
            mBuilder.addFlag(2 shl 2)
            mBuilder.applyDefaults()
            mBuilder.showWhen = false
            mBuilder.addFlag(2)
            mBuilder.groupKey = "preset_notif_group"
            mBuilder.channelId = "preset_notif"

            // Set custom notification color
            val customNotificationColor = presetNotificationMetadata.iconColor
            // iconColor is null unless the stored preference parsed as a color, and in that case
            // no color is set on the builder.
            if (customNotificationColor != null) {
                mBuilder.color = customNotificationColor.toArgb()
            }

            // Subtext
            mBuilder.subText = NotificationBuilder.limitCharSequenceLength(
                serviceContext.resources.getString(R.string.preset_notification_group_sub)
            )
            // If either side is in mode 1, a choice is needed, so the tap opens the dialog. Only
            // when neither side is in mode 1 does the tap broadcast the activation directly.
            if (volumePresetMode == 1 || equalizerPresetMode == 1) {
                mBuilder.contentIntent = selectIntent
            } else {
                mBuilder.contentIntent = presetNotificationPendingIntent
            }

            // Set text of the notification
            val volumePresetString = "volume preset: '" + volumePresetName + "'"
            val equalizerPresetString = "EQ preset: '" + equalizerPresetName + "'"

            // Use language to generate text
            var foregroundNotificationText = ""
            // The modes are read again from preferences here. If both are 1, the text is a fixed
            // sentence. Otherwise phrases are appended in volume-then-EQ order. For example,
            // volume 2 with EQ 2 gives "Activate volume preset: 'A' and EQ preset: 'B'", and
            // volume 1 with EQ 2 gives "Choose a volume preset and activate EQ preset: 'B'". If
            // neither mode is 1 or 2, the text stays empty.
            if ((sharedFunctionality.preferences.presetNotificationVolumeMode.state.value as Int ==
                    1) && (sharedFunctionality.preferences.presetNotificationEqualizerMode.state.value as Int ==
                    1)
            ) {
                foregroundNotificationText = "Choose a volume and EQ preset"
            } else {
                if (sharedFunctionality.preferences.presetNotificationVolumeMode.state.value as Int ==
                    1) {
                    foregroundNotificationText = "Choose a volume preset"
                }
                if (sharedFunctionality.preferences.presetNotificationEqualizerMode.state.value as Int ==
                    1) {
                    foregroundNotificationText = "Choose an EQ preset"
                }

                // If we are selecting, add this text to our string
                if (sharedFunctionality.preferences.presetNotificationVolumeMode.state.value as Int ==
                    2) {
                    // " and" is appended only when a phrase already exists, so a first phrase
                    // starts with getActivationPrefix's capitalised "Activate " instead.
                    foregroundNotificationText =
                        if (foregroundNotificationText == "") foregroundNotificationText else foregroundNotificationText + " and"
                    foregroundNotificationText = foregroundNotificationText +
                        getActivationPrefix(
                            sharedFunctionality.preferences.presetNotificationVolumeMode.state.value as Int,
                            sharedFunctionality.preferences.presetNotificationEqualizerMode.state.value as Int,
                            foregroundNotificationText
                        ) +
                        volumePresetString
                }
                if (sharedFunctionality.preferences.presetNotificationEqualizerMode.state.value as Int ==
                    2
                ) {
                    // This is the same joining step as for volume. With volume 2 and EQ 2, the
                    // text already ends in "... 'A' and" here, so the prefix is a single space.
                    foregroundNotificationText =
                        if (foregroundNotificationText == "") foregroundNotificationText else foregroundNotificationText + " and"
                    foregroundNotificationText = foregroundNotificationText +
                        getActivationPrefix(
                            sharedFunctionality.preferences.presetNotificationVolumeMode.state.value as Int,
                            sharedFunctionality.preferences.presetNotificationEqualizerMode.state.value as Int,
                            foregroundNotificationText
                        ) +
                        equalizerPresetString
                }
            }

            // Content
            mBuilder.contentText = NotificationBuilder.limitCharSequenceLength(foregroundNotificationText)
            // Posting with the fixed ID replaces any earlier preset notification rather than
            // adding a second one.
            mNotificationManager.notify(notificationId, mBuilder.build())
        } else {
            val app = PreciseVolumeApplication.currentApplication
            // This cancel removes only the preset notification. The volume notification is
            // untouched even if the service stays in the foreground.
            notificationManager.cancel(notificationId)

            // Leave the foreground state if nothing needs to be shown
            if (presetNotificationMetadata.enabled == false && volumeControlNotificationMetadata.enabled == false) {
                try {
                    stopForeground(2)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Parse exceptions are swallowed, so a missing, empty or unparsable value returns Transparent.
     * For example, "#FF0000" yields opaque red, while "xyz" yields Transparent.
     */
    fun getPrefColor(key: String): androidx.compose.ui.graphics.Color {
        /*
        Set color if valid override value is set
         */
        var color = androidx.compose.ui.graphics.Color.Transparent
        try {
            val colorStr = sharedPreferences.getString(key, "")
            if (colorStr != null) {
                color = androidx.compose.ui.graphics.Color(Color.parseColor(colorStr))
            }
        } catch (e: Exception) {
        }
        return color
    }

    /**
     * Dynamic color applies only on Android S or later with the system-colors preference on.
     * Otherwise the user's volumeControlIconsColor is returned unchanged. In the dynamic case the
     * source is system_accent1_100 for dark content, or system_accent1_600 otherwise, passed
     * through desaturate and shade with factor 1.0f.
     */
    fun getNotificationColor(isDarkContent: Boolean): androidx.compose.ui.graphics.Color {
        val baseUserSetColor: androidx.compose.ui.graphics.Color =
            sharedFunctionality.preferences.volumeControlIconsColor.state.value as androidx.compose.ui.graphics.Color
        val useDynamicColor: Boolean = PreciseVolumeApplication.isAndroidSOrLater && (sharedFunctionality.preferences.volumeControlNotificationUseSystemColors.state.value as Boolean)
        val accentColor =
            if (PreciseVolumeApplication.isAndroidSOrLater) serviceContext.resources.getColor(android.R.color.system_accent1_600) else baseUserSetColor.toArgb()

        // Shade
        val shadedAccentColor = shade(1.0f, androidx.compose.ui.graphics.Color(accentColor))
        shade(0.9f, androidx.compose.ui.graphics.Color(accentColor))

        // Reduce saturation, then shade
        val dynamicNotificationColor = shade(
            1.0f,
            desaturate(
                1.0f,
                androidx.compose.ui.graphics.Color(
                    if (isDarkContent && useDynamicColor) serviceContext.resources.getColor(android.R.color.system_accent1_100)
                    else shadedAccentColor.toArgb()
                )
            )
        )
        return if (useDynamicColor) dynamicNotificationColor else baseUserSetColor
    }

    /**
     * Rebuilds both metadata objects from preferences on every call. Priorities and modes are
     * stored as strings, so "2" becomes 2, while a missing, null or non-numeric value becomes 0. A
     * failed preset icon color parse stays null, whereas the volume colors fall back to
     * Transparent through getPrefColor.
     */
    fun loadMetadata() {
        val presetNotification = sharedPreferences.getBoolean("presetNotification", false)
        val presetPriority =
            (sharedPreferences.getString("presetNotificationPriority", "0") ?: "").toIntOrNull() ?: 0
        val presetShowOnLockScreen = sharedPreferences.getBoolean("presetNotificationShowOnLockScreen", true)
        val selectedVolumePresetUUID =
            sharedPreferences.getString("presetNotificationSelectedVolumePresetUUID", "") ?: ""
        val selectedEqualizerPresetUUID =
            sharedPreferences.getString("presetNotificationSelectedEqualizerPresetUUID", "") ?: ""
        var presetIconColor: androidx.compose.ui.graphics.Color? = null
        try {
            val colorStr = sharedPreferences.getString("presetNotificationIconColor", "")
            if (colorStr != null) {
                presetIconColor = androidx.compose.ui.graphics.Color(Color.parseColor(colorStr))
            }
        } catch (e: Exception) {
        }
        val presetMode = sharedPreferences.getString("presetNotificationMode", "0")?.toIntOrNull() ?: 0
        presetNotificationMetadata = PresetNotificationMetadata(
            presetNotification,
            presetPriority,
            presetShowOnLockScreen,
            selectedVolumePresetUUID,
            selectedEqualizerPresetUUID,
            presetIconColor,
            presetMode
        )

        val volumeControlNotification = sharedPreferences.getBoolean("volumeControlNotification", false)
        val volumeControlPriority =
            sharedPreferences.getString("volumeControlNotificationPriority", "0")?.toIntOrNull() ?: 0
        val volumeControlShowOnLockScreen =
            sharedPreferences.getBoolean("volumeControlNotificationShowOnLockScreen", true)
        val enableCallVolume = sharedPreferences.getBoolean("volumeControlNotificationEnableCallVolume", false)
        val splitRinger = sharedPreferences.getBoolean("volumeControlNotificationSplitRinger", false)
        val iconColor = getPrefColor("volumeControlNotificationIconColor")
        val backgroundColor = getPrefColor("volumeControlNotificationBackgroundColor")
        volumeControlNotificationMetadata = VolumeControlNotificationMetadata(
            volumeControlNotification,
            volumeControlPriority,
            volumeControlShowOnLockScreen,
            enableCallVolume,
            splitRinger,
            iconColor,
            backgroundColor
        )
    }

    /**
     * Reloads metadata first, so preference edits take effect here. It always ends with
     * updatePresetNotification, so one call refreshes both notifications.
     */
    fun updateVolumeNotification() {
        DialogUtil.generateEmptyNotification(serviceContext, sharedFunctionality.notificationManager)
        loadMetadata()

        // The volume controls notification is shown regardless of the pro state
        if (SharedFunctionality.isProWrapper.state.value || true) {
            // Pending rechecks are removed before the rebuild. The enabled branch starts a new one
            // through refreshNotification, while the disabled branch schedules none.
            refreshNotificationHandler.removeCallbacksAndMessages(null)

            val notificationId = volumeControlNotificationId

            if (volumeControlNotificationMetadata.enabled) {
                val mNotificationManager = notificationManager
                // Masking uiMode keeps only the night bits. Anything other than UI_MODE_NIGHT_YES,
                // including an undefined mode or a null resources chain, counts as light.
                val currentNightMode: Int? =
                    serviceContext.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)

                val isDarkModeNow: Boolean = if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    true
                } else if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
                    false
                } else {
                    false
                }

                // streams[i] and viewIds[i] must stay in the same order, because index i binds a
                // stream to the button that opens its dialog.
                val streams = arrayOf(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.STREAM_RING,
                    AudioManager.STREAM_NOTIFICATION,
                    AudioManager.STREAM_SYSTEM,
                    AudioManager.STREAM_VOICE_CALL,
                    AudioManager.STREAM_ALARM
                )
                val viewIds = arrayOf(R.id.media, R.id.ringer, R.id.notification, R.id.system, R.id.call, R.id.alarm)
                // The visibility loop indexes viewIds with positions from this map, so a map
                // longer than six entries would throw ArrayIndexOutOfBoundsException.
                val channelMap = getVolumeChannelMap()
                val pendingIntents = ArrayList<PendingIntent>()
                for (i in 0 until 6) {
                    val stream = streams[i]
                    val intent = Intent(serviceContext, VolumeDialogActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    intent.putExtra(
                        "volumeControlNotificationSplitRinger",
                        volumeControlNotificationMetadata.splitRinger
                    )
                    // Unique action so every stream gets its own PendingIntent
                    intent.setAction((System.currentTimeMillis() + i).toString())
                    intent.putExtra("stream", stream)
                    pendingIntents.add(
                        PendingIntent.getActivity(
                            serviceContext,
                            1,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                }

                // This single RemoteViews instance is used as the content view, the custom content
                // view and the big content view below.
                val views = RemoteViews(serviceContext.packageName, R.layout.notification_volume_controls)
                for (i in 0 until 6) {
                    views.setOnClickPendingIntent(viewIds[i], pendingIntents[i])
                }

                val useDynamicColor: Boolean = PreciseVolumeApplication.isAndroidSOrLater &&
                    ((sharedFunctionality.preferences.volumeControlNotificationUseSystemColors.state.value as Boolean) || true)

                val notificationColor = getNotificationColor(isDarkModeNow)
                val darkModeIconTint = invertColor(adjustBrightness(notificationColor, 0.7f)).toArgb()
                val lightModeIconTint = adjustBrightness(invertColor(notificationColor), 0.35f).toArgb()
                // In dark mode the color goes through adjustBrightness with 0.7f and is then
                // inverted. In light mode it is inverted and then given adjustBrightness with
                // 0.35f. With dynamic color the notification color is used directly.
                var iconTint = if (isDarkModeNow) darkModeIconTint else lightModeIconTint
                if (useDynamicColor) {
                    iconTint = notificationColor.toArgb()
                }

                // The first exception, for example from getMediaIconBitmap, skips the remaining
                // icon settings, but the notification is still built and posted.
                try {
                    views.setImageViewBitmap(R.id.mediaImageView, getMediaIconBitmap(serviceContext))
                    views.setInt(R.id.mediaImageView, "setColorFilter", iconTint)
                    views.setImageViewResource(R.id.ringerImageView, R.drawable.ic_ring_volume_vc_notif_m3_48px)
                    views.setInt(R.id.ringerImageView, "setColorFilter", iconTint)
                    views.setImageViewResource(R.id.notificationImageView, R.drawable.ic_notifications_vc_notif_m3_48px)
                    views.setInt(R.id.notificationImageView, "setColorFilter", iconTint)
                    views.setImageViewResource(R.id.systemImageView, R.drawable.ic_android_vc_notif_m3_48px)
                    views.setInt(R.id.systemImageView, "setColorFilter", iconTint)
                    views.setImageViewResource(R.id.callImageView, R.drawable.ic_call_vc_notif_m3_48px)
                    views.setInt(R.id.callImageView, "setColorFilter", iconTint)
                    views.setImageViewResource(R.id.alarmImageView, R.drawable.ic_alarm_vc_notif_m3_48px)
                    views.setInt(R.id.alarmImageView, "setColorFilter", iconTint)
                } catch (e: Exception) {
                }

                // Show only the channels selected in the preferences
                val visibleChannels =
                    sharedFunctionality.preferences.volumeControlNotificationEnabledSpectrumsFlow.state.value
                // Button i is visible only if visibleChannels contains channelMap[i]. Buttons past
                // channelMap's size keep the visibility set in the layout.
                for (i in 0 until channelMap.size) {
                    views.setViewVisibility(
                        viewIds[i],
                        if (visibleChannels.contains(channelMap[i])) View.VISIBLE else View.GONE
                    )
                }

                // Slightly darker accent color
                val accentColor = androidx.compose.ui.graphics.Color(
                    if (PreciseVolumeApplication.isAndroidSOrLater) serviceContext.resources.getColor(android.R.color.system_accent1_600)
                    else notificationColor.toArgb()
                )
                val hsl = FloatArray(3)
                HslConverter.colorToHsl(accentColor.toArgb(), hsl)
                // The third HSL component is multiplied by 0.95 and clamped to 0..1, so 0.60
                // becomes 0.57 while the other two components stay the same.
                hsl[2] = (hsl[2] * 0.95f).coerceIn(0.0f, 1.0f)
                val darkenedAccentColor = androidx.compose.ui.graphics.Color(HslConverter.hslToColor(hsl))

                val mBuilder = NotificationBuilder(serviceContext, "volume_control_notif")
                val notification = mBuilder.notification
                notification.contentView = views
                mBuilder.visibility = 0
                notification.icon = R.drawable.ic_tune_white
                mBuilder.addFlag(8)
                mBuilder.applyDefaults()
                mBuilder.showWhen = false
                mBuilder.addFlag(2)
                mBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength("Quick Volume Controls")
                mBuilder.groupKey = "volume_control_notif_group"
                mBuilder.channelId = "volume_control_notif"
                // The darkened accent is used only with dynamic color in light mode. Every other
                // case uses notificationColor.
                mBuilder.color = if (useDynamicColor && !isDarkModeNow) darkenedAccentColor.toArgb() else notificationColor.toArgb()
                mBuilder.customContentView = views
                mBuilder.customBigContentView = views
                mNotificationManager.notify(notificationId, mBuilder.build())
                // Each successful post restarts the polling loop, right after the handler queue
                // was cleared above.
                refreshNotification()
            } else {
                val app = PreciseVolumeApplication.currentApplication
                notificationManager.cancel(notificationId)

                // Leave the foreground state if nothing needs to be shown
                if (presetNotificationMetadata.enabled == false && volumeControlNotificationMetadata.enabled == false) {
                    try {
                        stopForeground(2)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // This runs in both branches, so the preset notification is refreshed after every volume
        // rebuild, including rebuilds triggered by refreshNotification.
        updatePresetNotification()
    }

    /**
     * Volume Control Notification
     */
    var isDarkMode: Boolean = false
    /**
     * Null until the first refreshNotification pass, so that first pass always counts as a color
     * change and triggers one extra rebuild.
     */
    var lastAccentColor: androidx.compose.ui.graphics.Color? = null

    /**
     * Each pass runs in GlobalScope on Dispatchers.IO. It computes the color as light content and
     * compares it, along with night mode, to the values stored by the previous pass. On a change
     * it rebuilds through updateVolumeNotification, which calls back here. Otherwise it posts
     * itself to the handler 5000 ms later, so the loop continues until the handler queue is
     * cleared.
     */
    fun refreshNotification() {
        GlobalScope.launch(SupervisorJob() + Dispatchers.IO) {
            // Detect color changes

            // Store baseline colors
            val notificationColor: androidx.compose.ui.graphics.Color =
                getNotificationColor(isDarkContent = false)
            val wasDarkMode = isDarkMode
            val previousAccentColor = lastAccentColor
            val app = PreciseVolumeApplication.currentApplication

            /*
            Get dark mode status
             */
            val currentNightMode: Int? =
                AppContextHolder.getApplication().applicationContext.resources?.configuration?.uiMode
                    ?.and(Configuration.UI_MODE_NIGHT_MASK)

            val isDarkModeNow: Boolean = if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                true
            } else if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
                false
            } else {
                false
            }

            // The baselines are stored before the comparison, so the next pass compares against
            // this pass's values whether or not a rebuild happens.
            isDarkMode = isDarkModeNow
            lastAccentColor = notificationColor

            // Compose Color compares by value, so the same color computed again does not count as
            // a change.
            val colorChanged =
                previousAccentColor == null || previousAccentColor != notificationColor
            val darkModeChanged = wasDarkMode != isDarkMode

            if (darkModeChanged || colorChanged) {
                /*
                Update widgets if they exist.
                 */
                System.currentTimeMillis()
                // Widgets are refreshed only while a provider instance exists. The notification is
                // rebuilt either way.
                if (VolumeControlsAppWidgetProvider.instance != null) {
                    VolumeControlsAppWidgetProvider.updateAllWidgets(
                        AppContextHolder.getApplication().applicationContext
                    )
                }

                // Update notification
                updateVolumeNotification()
                // updateVolumeNotification clears this handler's queue and starts a new check
                // itself, so this pass schedules nothing more.
                return@launch
            }
            // The delayed callback only calls refreshNotification, which relaunches on
            // Dispatchers.IO. The handler therefore supplies just the delay and the
            // removeCallbacksAndMessages cancel point.
            refreshNotificationHandler.postDelayed(
                {
                    refreshNotification()
                },
                5000
            ) // Update every 5 seconds
        }
    }

    /**
     * The service is started only, so it returns no binder to clients.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Order matters here. The sharedFunctionality fields come first, then the handler that
     * updateVolumeNotification clears, then loadMetadata before updatePresetNotification reads the
     * metadata. The volume notification itself is built only on START or RELOAD.
     */
    override fun onCreate() {
        super.onCreate()
        notificationManager = sharedFunctionality.notificationManager
        sharedPreferences = sharedFunctionality.preferences.prefs

        /*
        Start the refresh thread.
         */
        refreshNotificationThread = HandlerThread("refreshNotificationThread")
        refreshNotificationThread.start()
        refreshNotificationHandler = Handler(refreshNotificationThread.looper)

        loadMetadata()

        /**
         * Create screen handler
         */
        if (screenReceiver != null) {
            try {
                // Unregistering first prevents a second registration of the same receiver when
                // onCreate runs again.
                unregisterReceiver(screenReceiver)
            } catch (e: Exception) {
                // screenReceiver was not registered yet
                val app = PreciseVolumeApplication.currentApplication
            }
        }
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(screenReceiver, filter, Context.RECEIVER_EXPORTED)

        DialogUtil.generateEmptyNotification(
            serviceContext,
            notificationManager
        )
        updatePresetNotification()
        val currentNightMode: Int? =
            serviceContext.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)

        // Seeds the dark-mode baseline, so the first refresh pass flags darkModeChanged only if
        // the mode really differs. The null color baseline still forces a rebuild on that pass.
        isDarkMode = if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            true
        } else if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
            false
        } else false

    }

    /*
    Actions: START, STOP, RELOAD
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Actions are matched as literal strings. A null intent or an unknown action does nothing
        // beyond the superclass call. START and RELOAD both rebuild both notifications, and STOP
        // calls stopSelf, which leads to onDestroy.
        val action = intent?.action
        when (action) {
            "START" -> {
                updateVolumeNotification()
            }

            "STOP" -> {
                stopSelf()
            }

            "RELOAD" -> {
                val app = PreciseVolumeApplication.currentApplication
                updateVolumeNotification()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Each teardown step has its own try, so one failure does not skip the rest. quitSafely lets
     * messages that are already due finish but drops any delayed ones.
     */
    override fun onDestroy() {
        try {
            stopForeground(2)
        } catch (e: Exception) {
        }

        // unregister broadcast
        try {
            if (screenReceiver != null) {
                unregisterReceiver(screenReceiver)
            }
        } catch (e: Exception) {
        }

        // stop the refresh thread
        try {
            refreshNotificationHandler.removeCallbacksAndMessages(null)
            refreshNotificationThread.quitSafely()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }
}
