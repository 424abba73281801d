/*
 * Robolectric tests for the automation side of the app, driven through real broadcasts and the
 * shadowed audio, alarm and preference services. Each test first commits settings to the default
 * shared preferences, then takes SharedFunctionality from SingletonComponent, so anything read at
 * construction already sees those values. Broadcasts go through sendBroadcast and an idle main
 * looper, so the manifest receivers finish before any assertion runs. The last test instead builds
 * AutomationProfilesManager by hand and polls the stored schedules until the rewritten preset
 * reference appears.
 */
package com.zennera.precisevolume.automation

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.SchedulerObject
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.util.AutomationProfilesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.DateTimeProfile
import unnamed.SingletonComponent
import unnamed.VolumePresetData
import java.util.HashMap

/** The broadcasts the automations act on, delivered through the manifest's receivers. */
@RunWith(AndroidJUnit4::class)
class AutomationReceiversTest {
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    private val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Idling the main looper after get() runs any main-thread work queued so far before the caller
     * uses the result.
     */
    private fun sharedFunctionality(): SharedFunctionality =
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Under Robolectric, sendBroadcast only queues delivery, and idling the main looper is what
     * runs the receivers synchronously.
     */
    private fun deliver(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A volume preset that sets the media volume to its top. */
    private fun savePreset(sharedFunctionality: SharedFunctionality, uuid: String) =
        sharedFunctionality.volumePrecisionManager.savePreset(VolumePresetData(
            "Loud", uuid, null, null, null, null, null, null, null, null, null, null, null, 1f,
            null, null, null, null, null, null, null, null, null, null, null, HashMap(), null, null,
        ))

    @Test
    fun afterBootTheRebootAutomationAppliesItsPreset() {
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("rebootVolumeMode", "2").putString("bootAutomationSelectedVolumePresetUUID", "boot-1").commit()
        val sharedFunctionality = sharedFunctionality()
        savePreset(sharedFunctionality, "boot-1")
        // Starting at index 2 means that reaching the maximum can only come from the preset, whose
        // media fraction of 1f maps to the top index.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)

        deliver(Intent(Intent.ACTION_BOOT_COMPLETED))

        assertEquals(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun timeDateAndUpdateBroadcastsReArmTheEnabledDateTimeRules() {
        // Only the "on" profile has true as its last argument, and the test expects that profile
        // alone to be armed.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("dateTimeAutomationEnabled", true).commit()
        val manager = sharedFunctionality().automationProfilesManager
        manager.dateTimeProfiles.value = listOf(
            DateTimeProfile("on", "Morning", 0L, 0L, 0, 7, 2, "p", 0, "", emptyList(), 0, 0, true),
            DateTimeProfile("off", "Night", 0L, 0L, 0, 22, 2, "p", 0, "", emptyList(), 0, 0, false),
        )
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        for (action in listOf(Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED, Intent.ACTION_MY_PACKAGE_REPLACED)) {
            // All alarms are cancelled before each broadcast, so the assertions only see alarms
            // armed by that action.
            alarms.scheduledAlarms.toList().forEach { (app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(it.operation!!) }
            deliver(Intent(action))
            val armed = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }
            // The action serves as the assertion message, so a failure names the broadcast that
            // armed the wrong set.
            assertEquals(action, listOf("on"), armed.map { it.getStringExtra("dateTimeAutomationUUID") })
            // single() also fails unless exactly one alarm was armed.
            assertEquals("com.zennera.precisevolume.IntentAction.ACTIVATE_SCHEDULED_TASK", armed.single().action)
        }
    }

    @Test
    fun aScheduleStoredWithAnOldPresetNumberIsStoredAgainWithThatPresetsUuid() {
        val sharedFunctionality = sharedFunctionality()
        savePreset(sharedFunctionality, "loud-1")
        // The old format referred to a preset by its position, so the number is the preset's index
        // in the current list.
        val number = sharedFunctionality.volumePrecisionManager.presetsState.value.indexOfFirst { it.uuid == "loud-1" }
        val old = SchedulerObject().apply { strings = hashMapOf("uuid" to "s-1", "name" to "Old", "selectedPreset" to "$number") }
        sharedFunctionality.preferences.saveString("schedulerObjects", ObjectSerializer.serialize(arrayListOf(old)))
        // The instance is not kept, because building the manager is what rewrites the stored
        // schedules.
        AutomationProfilesManager(sharedFunctionality)
        // Each call reads and deserializes the stored value again, so every poll sees the latest
        // write, and single() fails if the schedule was dropped or duplicated.
        val stored = { (ObjectSerializer.deserialize(sharedFunctionality.preferences.getString("schedulerObjects", "")) as ArrayList<SchedulerObject>).single().strings }
        // The rewrite is not awaited, so this polls up to 100 times at 50 ms (at most about 5 s)
        // before the final assertion.
        for (wait in 1..100) if (stored()["startDateTimeReachedSelectedVolumePresetUUID"] == "loud-1") break else Thread.sleep(50)
        assertEquals("loud-1", stored()["startDateTimeReachedSelectedVolumePresetUUID"])
    }
}
