/*
 * Tests the apps automation service under Robolectric, driving it with fake usage-stats events
 * instead of a real foreground app. Each test saves one rule and the "loud" and "quiet" presets
 * through the automation store. It then builds the service, adds a resume event for a package, and
 * runs the detection step, either through the handler loopers or by running a ServiceTask
 * directly. The result is read from the media stream volume, from the service's static package
 * fields, or from the next activity the app started. Those static fields outlive a test, so they
 * are cleared before each one.
 */
package com.zennera.precisevolume.services

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.presets.preset
import com.zennera.precisevolume.services.kotlin.AppsAutomationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager
import unnamed.AppsAutomationData
import unnamed.ServiceTask
import unnamed.SingletonComponent
import java.time.Duration

/** The apps automation: a rule per app, applied when usage stats report the app in front. */
@RunWith(AndroidJUnit4::class)
class AppsAutomationServiceTest {
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    private val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Media is the stream the "loud" and "quiet" presets set, so every volume check reads it.
     */
    private val music = AudioManager.STREAM_MUSIC

    @Before
    fun noAppInFrontYet() {
        // The companion fields persist between tests in the same process, so both names are
        // cleared to start each test with no package in front.
        AppsAutomationService.currentPackageName = ""
        AppsAutomationService.previousPackageName = ""
    }

    /** Presets "loud" (media at the top) and "quiet" (media at 0), and [rules] saved through the automation store. */
    private fun saveRules(vararg rules: AppsAutomationData): SharedFunctionality {
        val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get()
        // Lets work the provider posted on the main looper finish before presets and rules are
        // written through it.
        shadowOf(Looper.getMainLooper()).idle()
        sharedFunctionality.volumePrecisionManager.savePreset(preset("Loud", "loud", 1f))
        sharedFunctionality.volumePrecisionManager.savePreset(preset("Quiet", "quiet", 0f))
        val manager = sharedFunctionality.automationProfilesManager
        // The rules go through the flow, are saved, then are read back, so the service sees the
        // stored form rather than the objects built here.
        manager.appsProfiles.value = rules.toList()
        manager.saveAppsAutomationProfiles()
        manager.appsProfiles.value = manager.loadAppsAutomationProfiles()
        // The feature switch is turned on after the rules exist, so the service has saved rules to
        // act on.
        sharedFunctionality.preferences.appsAutomationEnabled.value = true
        return sharedFunctionality
    }

    /** Opened: activate "loud" (mode 2); closed: activate "quiet". */
    private fun gameRule() = AppsAutomationData("r1", "com.example.game", "loud", "quiet", 2, 2, "", "", 0, 0)

    private fun comesToFront(packageName: String) {
        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        // The event is stamped 100 ms in the past so it already lies before the current time when
        // the service queries recent events.
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName).setClass("$packageName.Main")
            .setTimeStamp(System.currentTimeMillis() - 100).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
    }

    @Test
    fun withoutProTheAppInFrontGetsNoPreset() {
        saveRules(gameRule())
        // Volume 3 is a baseline that neither preset gives (quiet gives 0, loud gives the
        // maximum), so any applied preset would change it.
        audioManager.setStreamVolume(music, 3, 0)
        val service = Robolectric.buildService(AppsAutomationService::class.java, Intent(app, AppsAutomationService::class.java))
            .create().startCommand(0, 1).get()
        assertTrue(AppsAutomationService.screenOn)

        comesToFront("com.example.game")
        // The usage handler's looper is idled 2 s so its queued detection runs, then the main
        // looper runs whatever that posted.
        shadowOf(service.usageStatsHandler.looper).idleFor(Duration.ofSeconds(2))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Without pro the rule is matched but not applied, so the baseline volume of 3 is still
        // there.
        assertFalse(SharedFunctionality.isProWrapper.value)
        assertEquals(3, audioManager.getStreamVolume(music))
    }

    @Test
    fun theUsageTaskAppliesTheOpenedAndThenTheClosedPreset() {
        saveRules(gameRule())
        audioManager.setStreamVolume(music, 3, 0)
        val service = Robolectric.buildService(AppsAutomationService::class.java).create().get()

        comesToFront("com.example.game")
        // Runs one detection pass straight away instead of idling the handler, so the game event
        // added above is read.
        ServiceTask(service, 1).run()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("com.example.game", AppsAutomationService.currentPackageName)
        // "loud" is saved with 1f, which this assertion treats as the stream's maximum.
        assertEquals(audioManager.getStreamMaxVolume(music), audioManager.getStreamVolume(music))

        // Another app in front: 200 ms later the game's closed action runs.
        comesToFront("com.example.mail")
        ServiceTask(service, 1).run()
        // The closed action is posted with a delay, so 300 ms covers the 200 ms wait before the
        // main looper applies "quiet".
        shadowOf(service.closedAppHandler.looper).idleFor(Duration.ofMillis(300))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, audioManager.getStreamVolume(music))
    }

    @Test
    fun aRuleInChooserModeOffersThePresetChooser() {
        // Mode 1 with empty preset names makes an opened rule that names no preset, and the test
        // expects a chooser instead.
        saveRules(AppsAutomationData("r2", "com.example.video", "", "", 1, 0, "", "", 1, 0))
        val service = Robolectric.buildService(AppsAutomationService::class.java).create().get()

        comesToFront("com.example.video")
        ServiceTask(service, 1).run()

        // No volume is checked here; the only effect is the activity the service started.
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin", started.component?.className)
        assertEquals("SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS", started.getStringExtra("type"))
    }
}
