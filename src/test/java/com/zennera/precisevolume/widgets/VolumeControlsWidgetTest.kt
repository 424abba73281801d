package com.zennera.precisevolume.widgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.R
import com.zennera.precisevolume.VolumeControlsAppWidgetProvider
import com.zennera.precisevolume.activities.IntentHandlerActivity
import com.zennera.precisevolume.widgets.activities.HomeScreenWidgetConfigurator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VolumeControlsWidgetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun configuratorSavesChoicesAndWidgetButtonsOpenTheVolumeDialog() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(VolumeControlsAppWidgetProvider::class.java, R.layout.volume_controls_appwidget)

        val intent = Intent(app, HomeScreenWidgetConfigurator::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val scenario = ActivityScenario.launchActivityForResult<HomeScreenWidgetConfigurator>(intent)
        // The round check button; the top bar's back button follows it in the tree.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onFirst().performClick()
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertTrue(prefs.getBoolean("volumeControlsWidgetMediaEnabled$id", false))
        assertEquals(false, prefs.getBoolean("volumeControlsWidgetSystemEnabled$id", true))

        val view = widgets.getViewFor(id)!!
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.media)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.system)!!.visibility)
        view.findViewById<View>(R.id.media)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(IntentHandlerActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("fromVolumeWidget", false))
        assertEquals(3, started.getIntExtra("stream", -1))
    }
}
