/*
 * Compares two routes to the same preset. The first activates it directly on the engine, as
 * tapping it on home does; the second goes through the legacy shortcut into ActivatePresetDialog
 * and taps its list row. The stream volumes from the direct route are recorded and every stream is
 * reset to 1, so the dialog route must reproduce them exactly. The dialog must also list the
 * engine's stored presets in order, and a toast must name the activated preset.
 */
package com.zennera.precisevolume.legacy

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.ActivatePresetDialog
import com.zennera.precisevolume.presets.engineWith
import com.zennera.precisevolume.presets.preset
import com.zennera.precisevolume.presets.stored
import com.zennera.precisevolume.shortcuts.ActivatePresetShortcut
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import unnamed.LegacyListAdapter
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class ActivatePresetDialogTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theShortcutsDialogListsThePresetsByNameAndAPickSetsTheVolumesHomeSets() {
        // The media player shadow gives every source a 500 ms duration and no preparation delay,
        // so any player created during activation can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // Level 60 of 100 as the engine stores it, 10^(-24 dB / 20).
        val engine = engineWith(preset("Evening", "e", 0.0631f))
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val streams = listOf(AudioManager.STREAM_MUSIC, AudioManager.STREAM_RING, AudioManager.STREAM_NOTIFICATION,
            AudioManager.STREAM_SYSTEM, AudioManager.STREAM_VOICE_CALL, AudioManager.STREAM_ALARM)
        // What tapping the preset on home runs.
        engine.activatePreset("e", true)
        // Two seconds of main-looper time let delayed volume changes finish before the levels are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val homes = streams.map { audio.getStreamVolume(it) }
        // Resetting every stream to 1 means the dialog route must set each volume itself to match
        // homes.
        streams.forEach { audio.setStreamVolume(it, 1, 0) }

        val shortcut = Robolectric.buildActivity(ActivatePresetShortcut::class.java, Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get()
        @Suppress("DEPRECATION")
        val tap = shadowOf(shortcut).resultIntent.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT)!!
        // The window focus callback is invoked directly, and the looper is idled, before the
        // latest dialog is looked up.
        Robolectric.buildActivity(ActivatePresetDialog::class.java, tap).setup().get().onWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        // md_list is the dialog's RecyclerView, and the non-null assertion fails if the dialog has
        // no such list.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RecyclerView>(R.id.md_list)!!
        // Only laid-out children are read, so the name check relies on every preset row being laid
        // out.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Each row's holder is a LegacyListAdapter.Row, whose title text is the name shown.
        val names = rows.map { (list.getChildViewHolder(it) as LegacyListAdapter.Row).title.text.toString() }
        // The names must match the engine's stored order, not just the same set.
        assertEquals(engine.stored().map { it.name }, names)
        rows[names.indexOf("Evening")].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // homes is compared list to list, stream by stream in the order of streams.
        assertEquals(homes, streams.map { audio.getStreamVolume(it) })
        assertEquals("'Evening' " + context.getString(R.string.activated_preset), ShadowToast.getTextOfLatestToast())
    }
}
