/*
 * Lets the user pick an audio stream and asks the launcher to pin a home-screen shortcut that
 * opens VolumeDialogActivity for that stream. onCreate composes a screen that opens a dialog after
 * its first composition: non-pro users get BuyProErrorDialog and the activity finishes 300 ms
 * after they confirm, while pro users get StreamSelectionDialog. On dismissal the chosen index
 * drives three separate when-mappings (stream constant, icon and label), and the icon is tinted,
 * padded onto a white bitmap and wrapped as an adaptive icon. The pin request and finish run in
 * GlobalScope coroutines after staggered delays, and reach the activity through the companion
 * reference set in onCreate.
 */
package com.zennera.precisevolume.shortcuts

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.activities.VolumeDialogActivity
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.VolumePrecisionManager
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialog
import com.zennera.precisevolume.ui.general.dialogs.StreamSelectionDialog
import com.zennera.precisevolume.ui.theme.MainAppTheme
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityComponentBase
import unnamed.ShortcutUtils
import unnamed.WindowHelper

/**
 * Both dialog branches end by calling finish() through the companion reference rather than through
 * a captured this.
 */
class VolumeDialogShortcut : ActivityComponentBase(12) {
    /**
     * lateinit, so reading it before injection throws UninitializedPropertyAccessException;
     * injection has to be done by the time the composition in setContent runs, where its
     * volumePrecisionManager flow is collected.
     */
    @Inject
    lateinit var sharedFunctionality: SharedFunctionality

    companion object {
        /**
         * Holds the most recently created instance; if a newer instance is created while a
         * coroutine is delaying, that newer one is the instance the coroutine finishes.
         */
        lateinit var activity: VolumeDialogShortcut
    }

    /**
     * Builds the whole UI in one setContent call; all later work happens in dialog callbacks and
     * the coroutines they launch.
     */
    @Suppress("LocalVariableName")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setContent because the coroutines below call activity.finish(), and an
        // unset lateinit would throw there.
        activity = this

        setContent {
            window.setFlags(512, 512)
            WindowHelper.setDecorFitsSystemWindows(window, false)
            MainAppTheme {
                val context = LocalContext.current
                val presetManager = VolumePrecisionManager
                val currentListener by sharedFunctionality.volumePrecisionManager.mediaVolumeState.collectAsStateWithLifecycle()
                val currentzPresetID by presetManager.activePresetUuidState.collectAsStateWithLifecycle()
                val isPro by SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
                // Starts false, so the first frame composes the BuyProErrorDialog branch with
                // showDialog false; the LaunchedEffect then sets it to true, and the branch test
                // below decides which dialog opens.
                var showDialog by remember { mutableStateOf(false) }

                // Keyed on Unit, so it runs once when this enters composition and not again on
                // recomposition.
                LaunchedEffect(Unit) {
                        showDialog = true
                }
                Box (modifier = Modifier.fillMaxSize()) {
                    // Not pro leads here, with the error dialog receiving showDialog true after
                    // the first frame. Pro with showDialog false also leads here, with showDialog
                    // false; this covers the first frame and the time after the stream dialog is
                    // dismissed. Only pro with showDialog true reaches the stream dialog.
                    if (!isPro || !showDialog) {
                        BuyProErrorDialog(showDialog = showDialog, onOkay = {
                            showDialog = false
                            GlobalScope.launch(Dispatchers.Main + AppUtils.asyncDispatcher) {
                                // showDialog is cleared first; finish waits 300 ms after that.
                                delay(300)
                                activity.finish()
                            }

                        })
                    } else {

                        // onDismiss receives a nullable index; a null index becomes 0, which every
                        // mapping below treats as media.
                        StreamSelectionDialog(
                            onDismiss = {
                                val selectedStream = it ?: 0
                                showDialog = false

                                GlobalScope.launch(Dispatchers.Main + AppUtils.asyncDispatcher) {

                                    // The 200 ms wait follows clearing showDialog; the intent,
                                    // bitmap and shortcut are all built inside this coroutine.
                                    delay(200)
                                    // Explicit component intent. setFlags replaces rather than
                                    // adds, so FLAG_ACTIVITY_NEW_DOCUMENT is the only flag set.
                                    val intent = Intent(
                                        Intent.ACTION_MAIN,
                                        Uri.EMPTY,
                                        context,
                                        VolumeDialogActivity::class.java
                                    )
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                                    // These extras are stored in the pinned shortcut's intent and
                                    // are delivered to VolumeDialogActivity when the shortcut is
                                    // tapped.
                                    intent.putExtra("shortcut", true)
                                    // Dialog choices: 0 media, 1 ringer, 2 notification, 3 system, 4 call, 5 alarm
                                    intent.putExtra(
                                        "stream",
                                        when (selectedStream) {
                                            // Cases are written out of numeric order but matched
                                            // by value, so index 4 yields STREAM_VOICE_CALL and
                                            // index 3 yields STREAM_SYSTEM.
                                            0 -> {
                                                AudioManager.STREAM_MUSIC
                                            }

                                            1 -> {
                                                AudioManager.STREAM_RING
                                            }

                                            2 -> {
                                                AudioManager.STREAM_NOTIFICATION
                                            }

                                            5 -> {
                                                AudioManager.STREAM_ALARM
                                            }

                                            4 -> {
                                                AudioManager.STREAM_VOICE_CALL
                                            }

                                            3 -> {
                                                AudioManager.STREAM_SYSTEM
                                            }

                                            else -> {
                                                // Indices outside 0–5 fall back to STREAM_SYSTEM in
                                                // this mapping.
                                                AudioManager.STREAM_SYSTEM
                                            }
                                        }
                                    )

                                    // Every stream's icon gets the same tint; only the glyph
                                    // differs.
                                    val streamColour =
                                        resources.getColor(R.color.colorPrimary)
                                    // Uses the same index order as the stream mapping, so index 1
                                    // pairs STREAM_RING with the ring icon; unknown indices fall
                                    // back to the media icon.
                                    val streamIcon = when (selectedStream) {
                                        0 -> {
                                            R.drawable.ic_media_stream
                                        }

                                        1 -> {
                                            R.drawable.ic_ring_volume_vc_notif_m3_48px
                                        }

                                        2 -> {
                                            R.drawable.ic_notifications_vc_notif_m3_48px
                                        }

                                        5 -> {
                                            R.drawable.ic_alarm_vc_notif_m3_48px
                                        }

                                        4 -> {
                                            R.drawable.ic_call_vc_notif_m3_48px
                                        }

                                        3 -> {
                                            R.drawable.ic_android_vc_notif_m3_48px
                                        }

                                        else -> R.drawable.ic_media_stream
                                    }
                                    // mutate() gives this drawable its own state, so the colour
                                    // filter set next does not change other drawables loaded from
                                    // the same resource.
                                    val streamDrawable = ContextCompat.getDrawable(context, streamIcon)?.mutate()
                                    // SRC_IN keeps the icon's alpha shape and replaces its colours
                                    // with colorPrimary.
                                    streamDrawable?.colorFilter = PorterDuffColorFilter(
                                        streamColour,
                                        PorterDuff.Mode.SRC_IN
                                    )

                                    // Margin in pixels on each side: 90 for media, 135 for every
                                    // other stream.
                                    val marginSize = when (selectedStream) {
                                        0 -> 90
                                        else -> 135
                                    }

                                    // createWithAdaptiveBitmap below treats the whole bitmap as
                                    // full-bleed, and the launcher mask crops its edges, so the
                                    // margin added here keeps the glyph inside the visible centre.
                                    streamDrawable!!.let { drawable ->
                                        // Resize the icon by adding margins
                                        val originalWidth = drawable.intrinsicWidth
                                        val originalHeight = drawable.intrinsicHeight

                                        // Create a new bitmap with padding
                                        val resizedWidth = originalWidth + (marginSize * 2)
                                        // Worked example: a 100×100 icon with margin 90 becomes a
                                        // 280×280 bitmap; with margin 135 it becomes 370×370.
                                        val resizedHeight = originalHeight + (marginSize * 2)
                                        val resizedBitmap = Bitmap.createBitmap(
                                            resizedWidth,
                                            resizedHeight,
                                            Bitmap.Config.ARGB_8888
                                        )
                                        // The canvas draws straight into resizedBitmap, so
                                        // everything drawn next ends up in the shortcut icon.
                                        val canvas = Canvas(resizedBitmap)

                                        val backgroundColour = Color.WHITE
                                        // Fills the whole bitmap, margins included, before the
                                        // glyph is drawn, so the padded area is opaque white.
                                        canvas.drawColor(backgroundColour)

                                        // Draw the original drawable in the center
                                        drawable.setBounds(
                                            marginSize,
                                            marginSize,
                                            marginSize + originalWidth,
                                            marginSize + originalHeight
                                        )
                                        // After this call resizedBitmap holds the finished icon:
                                        // the tinted glyph offset by marginSize on a white field.
                                        drawable.draw(canvas)

                                        // A random UUID in the id makes each pin request a new
                                        // shortcut, so pinning the same stream twice does not
                                        // reuse an existing id.
                                        val shortcutInfo =
                                            ShortcutInfoCompat.Builder(
                                                context,
                                                "specificPresetShortcut-${
                                                    UUID.randomUUID()
                                                }"
                                            )
                                                .setShortLabel(
                                                    resources.getString(
                                                        when (selectedStream) {
                                                            // Labels follow the same index order as the icons;
                                                            // unknown indices fall back to the media label.
                                                            0 -> {
                                                                R.string.media_volume_simple
                                                            }

                                                            1 -> {
                                                                R.string.ringer_split_volume_simple
                                                            }

                                                            2 -> {
                                                                R.string.notification_volume_simple
                                                            }

                                                            5 -> {
                                                                R.string.alarm_volume_simple
                                                            }

                                                            4 -> {
                                                                R.string.call_volume_simple
                                                            }

                                                            3 -> {
                                                                R.string.system_volume_simple
                                                            }

                                                            else -> R.string.media_volume_simple
                                                        },
                                                    )
                                                )
                                                .setIcon(
                                                    IconCompat.createWithAdaptiveBitmap(
                                                        resizedBitmap
                                                    )
                                                )
                                                .setIntents(
                                                    arrayOf(
                                                        intent
                                                    )
                                                )
                                                .build()
                                        GlobalScope.launch(
                                            Dispatchers.Main + AppUtils.asyncDispatcher
                                        ) {
                                            // The pin request runs 1000 ms later in the same
                                            // coroutine, using the captured Compose context while
                                            // the activity is still in front; finish comes after.
                                            delay(1000)
                                            ShortcutUtils.requestPinShortcut(
                                                context,
                                                shortcutInfo
                                            )
                                            // finish comes after the pin request call has
                                            // returned, 1000 ms after the shortcut was built.
                                            activity.finish()
                                        }
                                    }
                                }
                            },
                            height = 0,
                            onSystemVolumeDialog = {  })

                    }
                }
            }
        }
    }
}
