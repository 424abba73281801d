package com.zennera.precisevolume.legacy

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.IntentActions
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.PresetObject
import com.zennera.precisevolume.R
import com.zennera.precisevolume.VolumeCurve
import com.zennera.precisevolume.activities.ActivatePresetDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import kotlin.math.roundToInt

@RunWith(AndroidJUnit4::class)
class ActivatePresetDialogTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun choosingAPresetSetsTheSixVolumes() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val levels = linkedMapOf(
            AudioManager.STREAM_MUSIC to ("mediaVolume" to 40), AudioManager.STREAM_RING to ("ringerVolume" to 60),
            AudioManager.STREAM_NOTIFICATION to ("notificationVolume" to 20), AudioManager.STREAM_SYSTEM to ("systemVolume" to 80),
            AudioManager.STREAM_VOICE_CALL to ("callVolume" to 100), AudioManager.STREAM_ALARM to ("alarmVolume" to 50))
        val preset = PresetObject()
        preset.strings = hashMapOf("name" to "Evening")
        levels.values.forEach { (key, level) -> preset.strings[key] = "" + VolumeCurve.levelToDb(level, 100, 0.6f) }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("presetObjects", ObjectSerializer.serialize(arrayListOf(preset))).commit()

        val intent = Intent(context, ActivatePresetDialog::class.java).setAction(IntentActions.PROMPT_PRESET)
        val activity = Robolectric.buildActivity(ActivatePresetDialog::class.java, intent).setup().get()
        activity.onWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RecyclerView>(R.id.md_list)!!
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        for ((stream, setting) in levels) {
            val max = audio.getStreamMaxVolume(stream)
            assertEquals(setting.first, (setting.second / 100f * max).roundToInt(), audio.getStreamVolume(stream))
        }
    }
}
