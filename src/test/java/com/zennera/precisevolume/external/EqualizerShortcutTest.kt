/*
 * Runs the equalizer shortcut maker with ACTION_CREATE_SHORTCUT, as a launcher would. It checks
 * that the maker finishes right away with RESULT_OK and hands back a tap intent that opens
 * EqualizerActivity.
 */
package com.zennera.precisevolume.external

import android.app.Activity
import android.content.Intent
import com.zennera.precisevolume.activities.EqualizerActivity
import com.zennera.precisevolume.shortcuts.EqualizerShortcut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EqualizerShortcutTest {
    @Test
    fun theLauncherGetsAShortcutThatOpensTheEqualizerRelay() {
        val activity = Robolectric.buildActivity(EqualizerShortcut::class.java, Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get()
        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        @Suppress("DEPRECATION")
        val tap = shadow.resultIntent.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT)!!
        assertEquals(EqualizerActivity::class.java.name, tap.component!!.className)
        // The tap intent must carry the boolean extra "shortcut" set to true. Its default here is
        // false, so an absent extra fails the test.
        assertTrue(tap.getBooleanExtra("shortcut", false))
    }
}
