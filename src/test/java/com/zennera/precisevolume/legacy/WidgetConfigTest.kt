/*
 * Drives the home-screen widget's configuration activity under Robolectric and checks what it
 * saves. A widget id made through the shadow AppWidgetManager goes into the launch intent. The
 * activity is set up, then the call-volume switch holder and the floating button are clicked in
 * that order. The test then reads default shared preferences under keys ending in that id, and the
 * activity's result code and finishing state.
 */
package com.zennera.precisevolume.legacy

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.VolumeControlsAppWidgetConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class WidgetConfigTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun widgetConfigurationSavesItsChoicesForTheWidget() {
        // createWidget returns the new widget's int id. Every preference key checked below ends
        // with it, so each widget's choices are stored apart.
        val widget = shadowOf(AppWidgetManager.getInstance(context))
            .createWidget(android.appwidget.AppWidgetProvider::class.java, R.layout.volume_controls_appwidget)
        val intent = Intent(context, VolumeControlsAppWidgetConfig::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget)
        // setup() runs create, start, resume and visible, so the views exist before they are
        // clicked.
        val controller = Robolectric.buildActivity(VolumeControlsAppWidgetConfig::class.java, intent).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.enableCallVolumeSwitchHolder)!!.performClick()
        // The button click is the step that saves and finishes. No colour is touched in this test,
        // so the icon colour checked below is the one saved when none is chosen.
        activity.findViewById<View>(R.id.fab)!!.performClick()

        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        assertTrue(prefs.getBoolean("volumeControlsAppWidgetEnableCallVolume$widget", false))
        // getInt's default of 0 would only come back if the key were missing, so a missing save
        // fails here.
        assertEquals(0xFF595959.toInt(), prefs.getInt("volumeControlsAppWidgetColorIcon$widget", 0))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
