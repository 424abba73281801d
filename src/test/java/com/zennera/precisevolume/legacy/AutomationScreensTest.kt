/*
 * Robolectric tests for the Bluetooth, Wi-Fi and date-time automation screens. Each test stores
 * what the screen needs in default shared preferences, builds the activity through setup(), then
 * drives its views and reads back the activity state or the preferences it wrote.
 */
package com.zennera.precisevolume.legacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.BluetoothObject
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.AutomaticBluetoothActivity
import com.zennera.precisevolume.activities.AutomaticDateTimeActivity
import com.zennera.precisevolume.activities.AutomaticWifiActivity
import com.zennera.precisevolume.activities.SetupBluetoothActivity
import com.zennera.precisevolume.activities.SetupBluetoothDeviceActivity
import com.zennera.precisevolume.activities.VolumeSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class AutomationScreensTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    @Test
    fun automationScreensShowTheirLockWithoutPro() {
        // Without pro, every listed screen must finish during setup. The class simple name is the
        // assertion message, so a failure names the screen.
        for (screen in listOf(AutomaticBluetoothActivity::class.java, AutomaticWifiActivity::class.java,
                AutomaticDateTimeActivity::class.java, SetupBluetoothActivity::class.java)) {
            val activity: Activity = Robolectric.buildActivity(screen).setup().get()
            assertTrue(screen.simpleName, activity.isFinishing)
        }
        val settings = Robolectric.buildActivity(VolumeSettingsActivity::class.java,
            Intent(context, VolumeSettingsActivity::class.java).putExtra("requestCode", 89).putExtra("selectedDevice", 0)).setup().get()
        // Without pro, the settings list must hold exactly one row, and that row's first child
        // must show the buy-pro title.
        val rows = settings.findViewById<LinearLayout>(R.id.settingsList)!!
        assertEquals(1, rows.childCount)
        assertEquals(context.getString(R.string.buypro_title), ((rows.getChildAt(0) as LinearLayout).getChildAt(0) as TextView).text)
    }

    @Test
    fun manuallyChosenBluetoothModeIsSaved() {
        val device = BluetoothObject().apply { strings = hashMapOf("name" to "Car", "address" to "00:11:22:33:44:55") }
        // commit() writes at once, so the serialized one-device list is in place before the
        // activity reads device index 0 on create.
        prefs.edit().putString("setupBluetoothDevices", ObjectSerializer.serialize(arrayListOf(device))).commit()
        val activity = Robolectric.buildActivity(SetupBluetoothDeviceActivity::class.java,
            Intent(context, SetupBluetoothDeviceActivity::class.java).putExtra("selectedDevice", 0)).setup().get()
        activity.findViewById<TextView>(R.id.manualSelectionButton)!!.performClick()
        // The manual button opens a dialog whose list is a RecyclerView. Idling the main looper
        // lets it lay out its rows before a child is taken by index.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.md_list)!!
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the third row (index 2) must store mode "2" in the saved device and show "2" in
        // the on-screen mode label.
        list.getChildAt(2).performClick()

        @Suppress("UNCHECKED_CAST")
        val saved = ObjectSerializer.deserialize(prefs.getString("setupBluetoothDevices", "")) as ArrayList<BluetoothObject>
        assertEquals("2", saved[0].strings["mode"])
        assertEquals("2", activity.findViewById<TextView>(R.id.modeText)!!.text.toString())
    }
}
