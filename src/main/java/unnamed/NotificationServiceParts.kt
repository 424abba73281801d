/*
 * Supplies the records and helpers the notification service builds its notifications from.
 * Preference snapshots describe each notification. NotificationBuilder gathers plain fields and
 * hands them to a NotificationCompat.Builder only when build() runs. The screen-on receiver asks
 * the service to redraw its volume notification. The foreground helper creates its channel before
 * posting, because a notification must name a channel that already exists.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.RemoteViews
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import com.zennera.precisevolume.R
import com.zennera.precisevolume.services.kotlin.NotificationManagementService

// The pieces NotificationManagementService builds its two notifications from.

/** What the preset notification shows, read from the preferences. */
data class PresetNotificationMetadata(
    val enabled: Boolean,
    val priority: Int,
    val showOnLockScreen: Boolean,
    val selectedVolumePresetUUID: String,
    val selectedEqualizerPresetUUID: String,
    val iconColor: Color?,
    val mode: Int,
)

/** What the volume controls notification shows, read from the preferences. */
data class VolumeControlNotificationMetadata(
    val enabled: Boolean,
    val priority: Int,
    val showOnLockScreen: Boolean,
    val enableCallVolume: Boolean,
    val splitRinger: Boolean,
    val iconColor: Color,
    val backgroundColor: Color,
)

/** NotificationCompat.Builder with its fields as the service sets them. */
class NotificationBuilder(context: Context, channelId: String) {
    /**
     * This builder is kept for the object's lifetime, and build() pushes every field into it
     * again, so each call reflects the current field values.
     */
    private val builder = NotificationCompat.Builder(context, channelId)
    /**
     * This object only holds values. build() reads just its icon, used as the small icon when
     * nonzero with ic_tune_white as fallback, and its contentView.
     */
    val notification: Notification = Notification()
    var visibility = 0
    var channelId = channelId
    var showWhen = true
    var groupKey: String? = null
    var color = 0
    var subText: CharSequence? = null
    var contentText: CharSequence? = null
    var contentTitle: CharSequence? = null
    var contentIntent: PendingIntent? = null
    var customContentView: RemoteViews? = null
    var customBigContentView: RemoteViews? = null
    /**
     * Only FLAG_ONGOING_EVENT and FLAG_ONLY_ALERT_ONCE are read back, as setOngoing and
     * setOnlyAlertOnce. Any other bit is stored but has no effect.
     */
    private var flags = 0
    private var defaults = false

    /**
     * Bits only accumulate: adding one twice changes nothing, and nothing clears them.
     */
    fun addFlag(flag: Int) {
        flags = flags or flag
    }

    fun applyDefaults() {
        defaults = true
    }

    fun build(): Notification {
        builder.setVisibility(visibility).setChannelId(channelId).setShowWhen(showWhen).setGroup(groupKey)
            .setColor(color).setSubText(subText).setContentText(contentText).setContentTitle(contentTitle)
            .setContentIntent(contentIntent).setCustomContentView(customContentView).setCustomBigContentView(customBigContentView)
            .setSmallIcon(if (notification.icon != 0) notification.icon else R.drawable.ic_tune_white)
            .setOngoing(flags and Notification.FLAG_ONGOING_EVENT != 0)
            .setOnlyAlertOnce(flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
        // setDefaults(0) requests none of the default sound, vibration or lights. Without
        // applyDefaults, the builder's own default setting is left untouched.
        if (defaults) builder.setDefaults(0)
        val built = builder.build()
        // This is assigned after building, so it overrides whatever content view the builder
        // produced from customContentView.
        if (notification.contentView != null) built.contentView = notification.contentView
        return built
    }

    companion object {
        private const val MAX_LENGTH = 5 * 1024

        /**
         * MAX_LENGTH is 5120. A 6000-character text comes back as its first 5120 characters, while
         * null and shorter texts are returned unchanged.
         */
        fun limitCharSequenceLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_LENGTH) text.subSequence(0, MAX_LENGTH) else text
    }
}

object DialogUtil {
    /** Keeps the service in the foreground with the quiet "running in the background" notification. */
    fun generateEmptyNotification(context: Context, notificationManager: NotificationManager) {
        // The system allows creating the same channel id on every call, so no check for an
        // existing channel is needed.
        val channel = NotificationChannel("background_notif", context.getString(R.string.background_notification_channel_name), NotificationManager.IMPORTANCE_MIN)
        notificationManager.createNotificationChannel(channel)
        // Only a Service can call startForeground. For any other context, the method just creates
        // the channel.
        if (context is Service) {
            val notification = NotificationCompat.Builder(context, "background_notif")
                .setSmallIcon(R.drawable.ic_tune_white)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build()
            context.startForeground(3, notification)
        }
    }
}

object HslConverter {
    /**
     * This writes into the caller's array, which needs at least three slots: hue in degrees from 0
     * to 360, then saturation and lightness from 0 to 1.
     */
    fun colorToHsl(color: Int, hsl: FloatArray) = ColorUtils.colorToHSL(color, hsl)
    fun hslToColor(hsl: FloatArray): Int = ColorUtils.HSLToColor(hsl)
}

/** Rebuilds the service's notifications when the screen comes back on. */
class ScreenStateReceiver(private val service: NotificationManagementService, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The isInitialStickyBroadcast check stops a replayed sticky broadcast from triggering a
        // rebuild, and every other action is ignored.
        if (!isInitialStickyBroadcast && intent.action == Intent.ACTION_SCREEN_ON) {
            service.updateVolumeNotification()
        }
    }
}

/** The media row's icon. */
fun getMediaIconBitmap(context: Context): Bitmap =
    (ContextCompat.getDrawable(context, R.drawable.ic_music_note_new) as? BitmapDrawable)?.bitmap
        ?: ContextCompat.getDrawable(context, R.drawable.ic_music_note_new)!!.toBitmap()

/**
 * The spectrum (stream number) of each of the notification's six rows, in their order: media,
 * ringer, notification, system, call, alarm.
 */
fun getVolumeChannelMap(): List<Int> = listOf(3, 2, 5, 1, 0, 4)
