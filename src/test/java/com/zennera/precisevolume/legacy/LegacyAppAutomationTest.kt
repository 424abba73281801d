/*
 * Checks that bringing an app to the front activates the preset mapped to it. Both paths are
 * covered: the accessibility service fed a window-state event, and the usage-stats service that
 * polls on its own thread. Each test stores presets and a package-to-settings map in default
 * shared preferences, starts the service and delivers the front-app signal. It then lets the main
 * looper run and reads the resulting stream volume or stored equalizer levels.
 */
package com.zennera.precisevolume.legacy

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.EqualizerPresetObject
import com.zennera.precisevolume.MainAccessibilityService
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.PresetObject
import com.zennera.precisevolume.VolumeCurve
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import kotlin.math.roundToInt

@RunWith(AndroidJUnit4::class)
class LegacyAppAutomationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun appComingToFrontActivatesItsPreset() {
        // Gives every data source a 500 ms duration and no preparation delay. A MediaPlayer
        // created under Robolectric's shadow can then take a data source instead of failing for
        // lack of media info.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.keyboard/.Ime")
        val preset = PresetObject().apply { strings = hashMapOf("name" to "Game", "mediaVolume" to "" + VolumeCurve.levelToDb(40, 100, 0.6f)) }
        // The app map's selectedPreset "0" indexes the serialized preset list, so it picks the
        // single preset stored here.
        val apps = hashMapOf("com.example.game" to hashMapOf("workingMode" to "1", "selectedPreset" to "0"))
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("automaticAppsEnabled", true)
            .putString("presetObjects", ObjectSerializer.serialize(arrayListOf(preset)))
            .putString("automaticApps", ObjectSerializer.serialize(apps)).commit()
        val service = Robolectric.buildService(MainAccessibilityService::class.java).create().get()
        // onServiceConnected is protected on AccessibilityService and the service controller does
        // not call it, so it is invoked by reflection before any event is sent.
        MainAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)

        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        event.packageName = "com.example.game"
        service.onAccessibilityEvent(event)
        // Advancing the main looper by two seconds runs any delayed work the event scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Level 40 of 100 must land on 40% of the stream's index range, rounded. For a maximum of
        // 15 that is 0.4 × 15 = 6.
        assertEquals((0.4f * max).roundToInt(), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun appPresetWithAnEqualizerPresetKeepsTheCustomBassBoost() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.keyboard/.Ime")
        val eq = EqualizerPresetObject().apply { strings = hashMapOf("uuid" to "warm", "volume0" to "300") }
        // The preset names the equalizer preset by its uuid. That equalizer preset sets band 0 to
        // 300, while the stored bass boost level is 500.
        val preset = PresetObject().apply { strings = hashMapOf("activateEqualizerPreset" to "warm") }
        val apps = hashMapOf("com.example.game" to hashMapOf("workingMode" to "1", "selectedPreset" to "0"))
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        prefs.edit().putBoolean("automaticAppsEnabled", true).putInt("bassBoostLevel", 500)
            .putString("equalizerPresetObjects", ObjectSerializer.serialize(arrayListOf(eq)))
            .putString("presetObjects", ObjectSerializer.serialize(arrayListOf(preset)))
            .putString("automaticApps", ObjectSerializer.serialize(apps)).commit()
        val service = Robolectric.buildService(MainAccessibilityService::class.java).create().get()
        MainAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)

        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply { packageName = "com.example.game" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        @Suppress("UNCHECKED_CAST")
        val custom = ObjectSerializer.deserialize(prefs.getString("equalizerBandLevelsCustom", "")) as HashMap<Int, Short>
        // Key -1 of the custom band-level map must still hold the stored bass boost of 500 after
        // the equalizer preset has been applied.
        assertEquals(500.toShort(), custom[-1])
    }

    @Test
    fun usageServiceActivatesThePresetOfTheAppInFront() {
        val home = android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.example.launcher"; name = "Home" } }
        // Registers a handler for the home intent, so the package manager reports the launcher
        // package as the home screen.
        shadowOf(context.packageManager).addResolveInfoForIntent(android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_HOME), home)
        // Level 100 of 100 must put the alarm stream at its maximum index.
        val preset = PresetObject().apply { strings = hashMapOf("name" to "Game", "alarmVolume" to "" + VolumeCurve.levelToDb(100, 100, 0.6f)) }
        val apps = hashMapOf("com.example.game" to hashMapOf("workingMode" to "1", "selectedPreset" to "0"))
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("presetObjects", ObjectSerializer.serialize(arrayListOf(preset)))
            .putString("automaticApps", ObjectSerializer.serialize(apps)).commit()
        val usage = shadowOf(context.getSystemService(Context.USAGE_STATS_SERVICE) as android.app.usage.UsageStatsManager)
        Robolectric.buildService(com.zennera.precisevolume.services.AutomaticAppsService::class.java).create().startCommand(0, 1)
        for (app in listOf("com.example.launcher", "com.example.game")) {
            usage.addEvent(org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(app)
                .setClass("$app.Main").setTimeStamp(System.currentTimeMillis())
                .setEventType(android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED).build())
            // Each real-time sleep of 600 ms is longer than one 350 ms poll. This keeps the
            // launcher event and the game event in separate polls, with the game event added last.
            Thread.sleep(600)
        }
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Waits on real time because the service works on another thread. The wait ends once the
        // alarm volume leaves zero.
        idleUntil { audio.getStreamVolume(AudioManager.STREAM_ALARM) > 0 }

        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM))
    }

    @Test
    fun usageServiceActivatesThePresetOfTheFirstAppOpenedAfterItStarts() {
        val home = android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.example.launcher"; name = "Home" } }
        shadowOf(context.packageManager).addResolveInfoForIntent(android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_HOME), home)
        val preset = PresetObject().apply { strings = hashMapOf("name" to "Game", "ringerVolume" to "" + VolumeCurve.levelToDb(100, 100, 0.6f)) }
        // No launcher event comes first here. The game's event is the only usage event after the
        // start, and it alone must raise the ringer to its maximum.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("presetObjects", ObjectSerializer.serialize(arrayListOf(preset)))
            .putString("automaticApps", ObjectSerializer.serialize(hashMapOf("com.example.game" to hashMapOf("workingMode" to "1", "selectedPreset" to "0")))).commit()
        val service = Robolectric.buildService(com.zennera.precisevolume.services.AutomaticAppsService::class.java).create().startCommand(0, 1)
        shadowOf(context.getSystemService(Context.USAGE_STATS_SERVICE) as android.app.usage.UsageStatsManager).addEvent(org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder.buildEvent()
            .setPackage("com.example.game").setClass("com.example.game.Main").setTimeStamp(System.currentTimeMillis())
            .setEventType(android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED).build())
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        idleUntil { audio.getStreamVolume(AudioManager.STREAM_RING) > 0 }

        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING), audio.getStreamVolume(AudioManager.STREAM_RING))
        // Runs onDestroy so the service is torn down before the next test.
        service.destroy()
    }

    /** The service polls on its own thread every 350 ms; waits for it however busy the machine is. */
    private fun idleUntil(done: () -> Boolean) {
        // Gives up after 15 s of wall time. On timeout it returns quietly and the caller's
        // assertion reports the failure. The do-while runs at least one pass of sleeping and
        // idling, even if the condition already holds, and each pass costs about 200 ms of real
        // time plus 2 s of looper time.
        val end = System.currentTimeMillis() + 15_000
        do { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) } while (!done() && System.currentTimeMillis() < end)
    }
}
