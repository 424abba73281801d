/*
 * Opens the Tasker config activity as an ordinary in-app screen and sends it a volume-up press and
 * release through dispatchKeyEvent. The activity's overlayManager is expected to become visible
 * and expanded. The engine's volume steps must rise by exactly one, and the expanded state must
 * drop back to false within five seconds.
 */
package com.zennera.precisevolume.external

import android.content.Intent
import android.view.KeyEvent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.ActivityConfigBasicAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VolumePopupTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** On the app's own screens a volume key moves the media volume a step and opens the in-app popup, which closes after a pause. */
    @Test
    fun aVolumeKeyOpensThePopupAndStepsTheVolume() {
        val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
        ActivityScenario.launch<ActivityConfigBasicAction>(
            Intent("com.twofortyfouram.locale.intent.action.EDIT_SETTING").setClass(app, ActivityConfigBasicAction::class.java)
        ).use { scenario ->
            compose.waitForIdle()
            // The engine comes from the application's container once the screen is idle; the
            // non-null assertion fails the test if the container was never set.
            val engine = PreciseVolumeApplication.diContainer!!.volumePrecisionManager
            val steps = engine.getVolumeSteps()
            scenario.onActivity {
                assertFalse(it.overlayManager.visibleState.value)
                // dispatchKeyEvent returns true for both the press and the release, meaning the
                // activity consumed each event itself.
                assertTrue(it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
                assertTrue(it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)))
                assertTrue(it.overlayManager.visibleState.value)
                assertTrue(it.overlayManager.expandedState.value)
            }
            // One press and release must add exactly one step: from the starting steps to steps +
            // 1.
            assertEquals(steps + 1, engine.getVolumeSteps())
            // The wait polls expandedState on the activity's thread. It passes once the state
            // turns false, and waitUntil fails the test after 5000 ms otherwise.
            compose.waitUntil(5000) { var expanded = true; scenario.onActivity { expanded = it.overlayManager.expandedState.value }; !expanded }
        }
    }
}
