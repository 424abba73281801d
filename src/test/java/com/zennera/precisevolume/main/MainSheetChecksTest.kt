/*
 * Checks two things the main activity does as it comes up or regains focus, with the app's audio
 * effects shadowed. Screens opens the activities, and each test closes them in the @After. One
 * test shows the volume preset chooser over a locked keyguard and expects it to be finishing once
 * the main screen opens. The other turns the apps automation preference on and expects the
 * matching service start after focus returns.
 */
package com.zennera.precisevolume.main

import android.app.KeyguardManager
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import com.zennera.precisevolume.equalizer.ControlledAudioEffect
import com.zennera.precisevolume.equalizer.ControlledDynamicsProcessing
import com.zennera.precisevolume.presets.Screens
import com.zennera.precisevolume.services.kotlin.AppsAutomationService
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SingletonComponent

/** The main content's sheet checks as the main screen comes up. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class MainSheetChecksTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    private val screens = Screens()

    @After
    fun closeScreens() = screens.close()

    @Test
    fun openingTheMainScreenClosesAPresetChooserLeftOpen() {
        // The chooser an automation showed over the lock screen.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val chooser = screens.open(ActivatePresetDialogKotlin::class.java, Intent(app, ActivatePresetDialogKotlin::class.java)
            .putExtra("type", ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS.name))
        compose.waitForIdle()
        // Confirms the chooser was still up, so its finishing later comes from opening the main
        // screen.
        assertFalse(chooser.isFinishing)
        screens.open(MainActivityKotlin::class.java)
        compose.waitForIdle()
        assertTrue(chooser.isFinishing)
    }

    @Test
    fun comingBackWithAppsAutomationOnStartsTheAppsAutomationService() {
        SingletonComponent.instance.sharedFunctionalityProvider.get().preferences.appsAutomationEnabled.value = true
        val main = screens.open(MainActivityKotlin::class.java)
        compose.waitForIdle()
        // Drains the services recorded while the main screen started, so only a start caused by
        // the focus change can match below.
        while (shadowOf(app).nextStartedService != null) Unit
        // Regaining window focus is the coming back this test stands for.
        main.onWindowFocusChanged(true)
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == AppsAutomationService::class.java.name })
    }
}
