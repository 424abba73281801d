/*
 * Checks that choosing an equalizer preset in the activate-preset dialog's equalizer mode applies
 * it to the equalizer settings. The preset list is written straight into the settings' presets
 * state before the dialog opens. The keyguard is locked so the dialog shows as it would for an
 * automation, and then the row is tapped. After the looper runs a second of queued work, the
 * current uuid and the limiter ratio are read back.
 */
package com.zennera.precisevolume.presets

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin
import com.zennera.precisevolume.data.CompressorTemplates
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import com.zennera.precisevolume.equalizer.ControlledAudioEffect
import com.zennera.precisevolume.equalizer.ControlledDynamicsProcessing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import unnamed.EqualizerPresetData

/** The activate-preset dialog's equalizer popup (its own JVM: after the volume popup's tests it doesn't settle). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class ActivateEqualizerPresetTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    private val screens = Screens()

    /**
     * Idles Compose first so a pending recomposition finishes before the screens are closed.
     */
    @After
    fun closeScreens() {
        compose.waitForIdle()
        screens.close()
    }

    @Test
    fun choosingAnEqualizerPresetInItsPopupActivatesIt() {
        val settings = engineWith().equalizerSystemSettings
        // Of these positional values, the test reads back only the uuid and the 4f, which it
        // expects as the limiter ratio.
        settings.presets.value = listOf(EqualizerPresetData(
            "Warm", "eq-w", emptyMap(), 0, 0f, 0f, 0f, 1f, 60f, 4f, -2f, 0f, 0f, "", true, false, false, false, false,
            false, false, false, 0f, 30f, 3f, 80f, 1f, -45f, 0f, -90f, 1f, 0f, 0f, CompressorTemplates.Type.BASS,
        ))
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        screens.open(ActivatePresetDialogKotlin::class.java, Intent(app, ActivatePresetDialogKotlin::class.java)
            .putExtra("type", ActivatePresetDialogType.ONLY_SHOW_EQUALIZER_PRESETS.name))
        compose.onNodeWithText("Warm").tap()
        compose.waitForIdle()
        // Runs a second of main-looper time so delayed application of the preset has happened
        // before the settings are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("eq-w", settings.currentEqualizerUuid.value)
        assertEquals(4f, settings.limiterRatio.value)
    }
}
