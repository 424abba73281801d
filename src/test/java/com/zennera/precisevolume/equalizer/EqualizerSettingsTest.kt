/*
 * Robolectric UI tests of the equalizer settings, shown both on SettingsHost's navigation graph
 * and in EqualizerSettingsActivityKotlin. They check that taps reach the equalizer settings, the
 * preferences, the package and shortcut managers and activity starts. As in the screen tests, each
 * test first fetches the singleton and idles the main looper, then builds a host or activity for
 * the empty compose rule to attach to. Platform state is set through Robolectric shadows: an
 * installed package whose receiver answers the audio-effect session action, the shortcut manager's
 * pinned list, and the activity's started intents.
 */
package com.zennera.precisevolume.equalizer

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.ColorDrawable
import android.media.audiofx.AudioEffect
import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.BetterAudioDetectionActivityKotlin
import com.zennera.precisevolume.activities.kotlin.EqualizerSettingsActivityKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import com.zennera.precisevolume.settings.SettingsHost
import com.zennera.precisevolume.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SingletonComponent

/** The equalizer settings: on the settings route table's equalizer_settings route and as their own activity. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class EqualizerSettingsTest {
    /**
     * The rule composes nothing itself; finders see the content of whichever activity or host the
     * test has built.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()

    /**
     * Idling after fetching runs any work the singleton posted before the test acts on it.
     */
    private fun sharedFunctionality(): SharedFunctionality =
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theSettingsRouteShowsTheEqualizerSettingsWhoseLegacySwitchTheEngineKeeps() {
        val sharedFunctionality = sharedFunctionality()
        val mainViewModel = MainViewModel(sharedFunctionality)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // SettingsHost is hosted in a plain ComponentActivity with its own MainViewModel, so only
        // the settings navigation graph is on screen.
        val host = SettingsHost(activity, mainViewModel)
        // runOnIdle navigates on the UI thread once the host's first composition has settled.
        compose.runOnIdle { host.navController.navigate("equalizer_settings") }
        compose.onNodeWithText(app.getString(R.string.eq_settings_legacy_mode)).assertExists()
        // onNode needs exactly one toggleable node on this route, which is taken to be the
        // legacy-mode switch.
        compose.onNode(isToggleable()).performClick()
        compose.waitForIdle()
        assertTrue(sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.useLegacyAudioSessionModeState.value)
        // Both the engine's state and the stored key must flip, so the switch writes through to
        // preferences.
        assertTrue(sharedFunctionality.preferences.sharedPreferences.getBoolean("useLegacyAudioSessionMode", false))
        // The top bar's back arrow (which the first commit draws without a label) leads back to settings home.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            SemanticsMatcher("unlabelled") { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.all(String::isEmpty) }).performClick()
        compose.waitForIdle()
        // Going back must pop the graph to its settings_home route.
        assertEquals("settings_home", host.navController.currentDestination?.route)
    }

    @Test
    fun resettingTheEqualizerClearsEveryEffect() {
        val sharedFunctionality = sharedFunctionality()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        // Two effects are switched on before loading, so the reset has state to clear.
        sharedFunctionality.preferences.editor.putBoolean("newEqualizerEnabled", true)
            .putBoolean("limiterEnabled", true).putBoolean("graphicEqEnabled", true).apply()
        settings.loadSettings()
        // The effects service registers the receiver the reset broadcast goes to.
        Robolectric.buildService(AudioEffectsManagementService::class.java).create()
        // The activity is set up after the service, so the receiver exists by the time the reset
        // is confirmed.
        Robolectric.buildActivity(EqualizerSettingsActivityKotlin::class.java).setup()

        // The first click opens the confirmation, and the second, on the reset action, confirms
        // it.
        compose.onNodeWithText(app.getString(R.string.eq_settings_reset_equalizer)).performScrollTo().performClick()
        compose.onNodeWithText(app.getString(R.string.action_reset)).performClick()
        compose.waitForIdle()
        // Idling the main looper delivers the reset broadcast and runs the receiver's work before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(settings.limiterEnabledState.value)
        assertFalse(sharedFunctionality.preferences.sharedPreferences.getBoolean("limiterEnabled", true))
        // The defaults are true, so a missing key fails and the checks prove that false was
        // stored.
        assertFalse(sharedFunctionality.preferences.sharedPreferences.getBoolean("graphicEqEnabled", true))
    }

    @Test
    fun theConflictCheckListsAnotherEqualizerApp() {
        sharedFunctionality()
        // A component in another package stands in for a second equalizer app's receiver.
        val other = ComponentName("org.example.othereq", "org.example.othereq.SessionReceiver")
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = other.packageName
                // The label is the text the results list is later searched for.
                applicationInfo = ApplicationInfo().apply { packageName = other.packageName; nonLocalizedLabel = "Other Equalizer" }
            })
            setApplicationIcon(other.packageName, ColorDrawable())
            addReceiverIfNotPresent(other)
            // The filter for the open-session action makes this receiver match a package-manager
            // query for that action.
            addIntentFilterForReceiver(other, IntentFilter(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION))
        }
        Robolectric.buildActivity(EqualizerSettingsActivityKotlin::class.java).setup()

        compose.onNodeWithText(app.getString(R.string.eq_settings_conflict_check)).performScrollTo().performClick()
        // Advancing the Compose clock by 1000 ms moves past any delay the check runs on Compose
        // time.
        compose.mainClock.advanceTimeBy(1000)
        // Each poll also idles the main looper for 100 ms of shadow time, so work posted there
        // advances until the app's label appears.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.onAllNodesWithText("Other Equalizer").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.eq_settings_conflicts_results_title)).assertExists()
    }

    @Test
    fun theConflictChecksInfoDialogShowsWhileItChecks() {
        sharedFunctionality()
        Robolectric.buildActivity(EqualizerSettingsActivityKotlin::class.java).setup()
        compose.onNodeWithText(app.getString(R.string.eq_settings_conflict_check)).performScrollTo().performClick()
        // Right after the click, the checking dialog shows and no result title has been composed
        // yet.
        compose.onNodeWithText(app.getString(R.string.eq_settings_checking_for_conflicts)).assertExists()
        compose.onNodeWithText(app.getString(R.string.eq_settings_conflicts_results_no_conflicts_title)).assertDoesNotExist()
    }

    @Test
    fun theShortcutRowPinsTheEqualizerShortcut() {
        sharedFunctionality()
        val activity = Robolectric.buildActivity(EqualizerSettingsActivityKotlin::class.java).setup().get()
        compose.onNodeWithText(app.getString(R.string.eq_settings_home_screen_shortcut)).performScrollTo().performClick()
        compose.waitForIdle()
        // The shadow shortcut manager records pin requests, and exactly one pinned shortcut with
        // this id is expected.
        val pinned = activity.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts
        assertEquals(listOf("equalizerShortcut"), pinned.map { it.id })
    }

    @Test
    fun theBetterAudioDetectionRowOpensItsPage() {
        sharedFunctionality()
        val activity = Robolectric.buildActivity(EqualizerSettingsActivityKotlin::class.java).setup().get()
        compose.onNodeWithText(app.getString(R.string.settings_better_audio_detection_title)).performScrollTo().performClick()
        // nextStartedActivity returns the intent that the activity started, whose component must
        // name the better audio detection page.
        assertEquals(BetterAudioDetectionActivityKotlin::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
