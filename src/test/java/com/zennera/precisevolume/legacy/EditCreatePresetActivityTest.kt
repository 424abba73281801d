/*
 * Robolectric tests for the preset editor opened with mode 0. Each test first stores a serialized
 * preset list and opens the editor through setup(). It then either saves through the options menu
 * and decodes the stored list, or checks the dialogs, toast and finishing state that the free
 * version produces.
 */
package com.zennera.precisevolume.legacy

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.PresetObject
import com.zennera.precisevolume.R
import com.zennera.precisevolume.VolumeCurve
import com.zennera.precisevolume.activities.EditCreatePresetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class EditCreatePresetActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Overwrites the stored list with count presets named P1 to Pn, so each call replaces whatever
     * an earlier call stored. For count 3 the names are P1, P2, P3.
     */
    private fun savePresets(count: Int) {
        val presets = ArrayList((1..count).map { PresetObject().apply { strings = hashMapOf("presetName" to "P$it") } })
        prefs.edit().putString("presetObjects", ObjectSerializer.serialize(presets)).commit()
    }

    private fun open() = Robolectric.buildActivity(EditCreatePresetActivity::class.java,
        Intent(context, EditCreatePresetActivity::class.java).putExtra("mode", 0)).setup().get()

    @Test
    fun newPresetIsSavedWithItsNameAndMediaVolume() {
        savePresets(1)
        val activity = open()
        activity.findViewById<EditText>(R.id.presetName)!!.setText("Night")
        activity.findViewById<SeekBar>(R.id.mediaSeekBar)!!.progress = 30
        // Saving is triggered by passing the menu item straight to onOptionsItemSelected, without
        // a real menu.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.save))

        assertTrue(activity.isFinishing)
        @Suppress("UNCHECKED_CAST")
        val saved = ObjectSerializer.deserialize(prefs.getString("presetObjects", "")) as ArrayList<PresetObject>
        // The new preset must come first, with the existing P1 after it. The media volume is
        // stored as the string form of the float that levelToDb gives for slider position 30 of
        // 100.
        assertEquals(listOf("Night", "P1"), saved.map { it.strings["presetName"] })
        assertEquals("" + VolumeCurve.levelToDb(30, 100, 0.6f), saved[0].strings["mediaVolume"])
    }

    @Test
    fun clearingTheTypedVolumeKeepsTheSliderWhereItWas() {
        savePresets(1)
        val activity = open()
        val seekBar = activity.findViewById<SeekBar>(R.id.mediaSeekBar)!!
        seekBar.progress = 30
        // Tapping the progress label opens an AlertDialog with a text field in its custom frame.
        // Confirming it empty must leave the slider at 30, and the looper is idled first so any
        // posted update runs before the check.
        activity.findViewById<android.view.View>(R.id.mediaSeekBarProgress)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText("")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30, seekBar.progress)
    }

    @Test
    fun freeVersionKeepsThreePresetsAndLocksPresetSettings() {
        savePresets(3)
        // With three presets already stored, opening the editor must finish at once and show the
        // free-limit toast.
        assertTrue(open().isFinishing)
        assertEquals(context.getString(R.string.alert_free_preset_limit_deny), ShadowToast.getTextOfLatestToast())

        // With the list reset to one preset, the editor stays open, and the add-settings button
        // must show a purchase prompt instead of settings.
        savePresets(1)
        val activity = open()
        activity.findViewById<android.view.View>(R.id.addSettingsButton)!!.performClick()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        assertFalse(activity.isFinishing)
        assertEquals(context.getString(R.string.action_buy), prompt.getButton(AlertDialog.BUTTON_POSITIVE).text)
    }
}
