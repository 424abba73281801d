/*
 * Tests the home-screen widget flow under Robolectric. A widget is created through the shadow
 * AppWidgetManager, and the configurator is launched for that widget's id. The test then works the
 * stream chooser and the check button through Compose semantics. Last, it reads back the activity
 * result, the per-widget preferences and the widget's view. The view checks come after the looper
 * has been advanced, because the widget is refreshed only after a delay.
 */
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
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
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
    /**
     * The empty rule starts no activity of its own; it finds the Compose content of the activity
     * that ActivityScenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun configuratorSavesChoicesAndWidgetButtonsOpenTheVolumeDialog() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // This id is appended to each preference key read below, and it is also the id used to
        // look up the widget's view.
        val id = widgets.createWidget(VolumeControlsAppWidgetProvider::class.java, R.layout.volume_controls_appwidget)

        val intent = Intent(app, HomeScreenWidgetConfigurator::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        // The scenario is launched for a result so that scenario.result can be read once the
        // configurator finishes.
        val scenario = ActivityScenario.launchActivityForResult<HomeScreenWidgetConfigurator>(intent)
        // The chooser starts with media, ringer, notification and alarm; the user keeps media and ticks system.
        compose.onNodeWithText("Enabled volume spectrums").performClick()
        // Clicks in the dialog go through the nodes' click actions (touch input does not reach its window).
        for (stream in listOf("Ringer", "Notification", "Alarm", "System"))
            // Each click toggles a box: the three ticked streams go off and System goes on, which
            // leaves media and system.
            compose.onNodeWithText(stream).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(app.getString(R.string.action_ok)).performSemanticsAction(SemanticsActions.OnClick)
        // The preview shows one icon for each of the two streams.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image)).assertCountEquals(2)
        // The round check button; the top bar's back button follows it in the tree.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onFirst().performClick()
        // Waiting for idle lets the composition finish handling the click.
        compose.waitForIdle()
        // Advancing the paused main looper's clock by two seconds runs the configurator's
        // one-second delayed refresh and its finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The default is the opposite of the expected value, so this passes only if the
        // configurator wrote true; the ringer check below does the same with false.
        assertTrue(prefs.getBoolean("volumeControlsWidgetSystemEnabled$id", false))
        assertEquals(false, prefs.getBoolean("volumeControlsWidgetRingerEnabled$id", true))

        // The configurator refreshes the widgets a second after it closes: only the two streams' buttons show.
        val buttons = listOf(R.id.media, R.id.ringer, R.id.notification, R.id.system, R.id.call, R.id.alarm)
        val view = widgets.getViewFor(id)!!
        // filter keeps the order of buttons, so the expected list follows that order; call and
        // alarm must be hidden as well.
        assertEquals(listOf(R.id.media, R.id.system), buttons.filter { view.findViewById<View>(it)!!.visibility == View.VISIBLE })
        view.findViewById<View>(R.id.media)!!.performClick()
        // nextStartedActivity takes the intent the shadow application recorded when the button's
        // click started an activity.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(IntentHandlerActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("fromVolumeWidget", false))
        // 3 is AudioManager.STREAM_MUSIC, the media stream behind the clicked button.
        assertEquals(3, started.getIntExtra("stream", -1))
    }
}
