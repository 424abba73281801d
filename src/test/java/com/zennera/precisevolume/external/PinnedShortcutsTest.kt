/*
 * Drives both pinned-shortcut makers without pro. Each one is launched with
 * ACTION_CREATE_SHORTCUT, its Compose pro prompt is dismissed with Cancel, and the test checks
 * that nothing was pinned and no further activity was started.
 */
package com.zennera.precisevolume.external

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.shortcuts.SpecificPresetShortcut
import com.zennera.precisevolume.shortcuts.VolumeDialogShortcut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PinnedShortcutsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Without pro both shortcut makers show the pro prompt instead of their chooser and pin nothing. */
    @Test
    fun theShortcutMakersStayLockedWithoutPro() {
        val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
        for (maker in listOf(VolumeDialogShortcut::class.java, SpecificPresetShortcut::class.java)) {
            val scenario = ActivityScenario.launch<Activity>(Intent(Intent.ACTION_CREATE_SHORTCUT).setClass(app, maker))
            compose.onNodeWithText("This is a Pro feature.", substring = true).assertExists()
            compose.onNodeWithText("Cancel").performClick()
            // Cancel does not finish the activity at once, so the test polls isFinishing through
            // onActivity for up to 5000 ms before closing the scenario.
            compose.waitUntil(5000) { var finishing = false; scenario.onActivity { finishing = it.isFinishing }; finishing }
            scenario.close()
            // The pinned count is checked after each maker, so a pin from either one fails the
            // loop at that maker.
            assertEquals(0, app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.size)
            // nextStartedActivity removes the entry it returns from the recorded starts. Null
            // means nothing was launched after Cancel.
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }
}
