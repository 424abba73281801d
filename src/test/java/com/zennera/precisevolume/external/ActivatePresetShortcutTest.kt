/*
 * Runs the preset shortcut maker the way a launcher would, with ACTION_CREATE_SHORTCUT. The
 * activity must finish at once with RESULT_OK. Its result intent must carry a tap intent aimed at
 * ActivatePresetDialog with the activate-preset action, plus the shortcut's English label.
 */
package com.zennera.precisevolume.external

import android.app.Activity
import android.content.Intent
import com.zennera.precisevolume.IntentActions
import com.zennera.precisevolume.activities.ActivatePresetDialog
import com.zennera.precisevolume.shortcuts.ActivatePresetShortcut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivatePresetShortcutTest {
    @Test
    fun theLauncherGetsAShortcutThatOpensThePresetDialog() {
        val activity = Robolectric.buildActivity(ActivatePresetShortcut::class.java, Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get()
        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // EXTRA_SHORTCUT_INTENT and the untyped getParcelableExtra are deprecated APIs. The
        // non-null assertion makes a missing tap intent fail the test rather than throw later.
        @Suppress("DEPRECATION")
        val tap = shadow.resultIntent.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT)!!
        assertEquals(ActivatePresetDialog::class.java.name, tap.component!!.className)
        assertEquals(IntentActions.ACTION_ACTIVATE_PRESET, tap.action)
        assertEquals("Activate preset", shadow.resultIntent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME))
    }
}
