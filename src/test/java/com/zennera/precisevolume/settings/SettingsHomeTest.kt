package com.zennera.precisevolume.settings

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SingletonComponent

/** Settings home's rows, each page they open and its way back, and the About page. */
@RunWith(RobolectricTestRunner::class)
// Tall enough for all of home's rows: on the default 470dp screen Advanced and About lie below the
// fold, where a click lands nowhere.
@Config(qualifiers = "h800dp")
class SettingsHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    private val mainViewModel = MainViewModel(
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() })
    private lateinit var host: SettingsHost
    private val navController get() = host.navController

    private fun showSettings(): ComponentActivity {
        // Some pages keep asking for frames, so the clock is moved by hand.
        compose.mainClock.autoAdvance = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host = SettingsHost(activity, mainViewModel)
        compose.mainClock.advanceTimeBy(1000)
        return activity
    }

    private fun shown(text: String, substring: Boolean = true) =
        compose.onAllNodesWithText(text, substring, useUnmergedTree = true).fetchSemanticsNodes().size

    private fun click(text: String) {
        assertTrue("$text not shown", shown(text) > 0)
        compose.onAllNodesWithText(text, useUnmergedTree = true)[0].performClick()
        compose.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun eachHomeRowOpensItsPageAndBackReturnsHome() {
        showSettings()
        listOf(
            Triple(R.string.settings_volume_button_override_name, "settings_override", R.string.volume_system_override_desc),
            Triple(R.string.settings_behavior_name, "settings_behavior", R.string.settings_volume_steps_title),
            Triple(R.string.settings_notifications_name, "settins_notifications", R.string.settings_notifications_root_quick_volume_controls_header),
            Triple(R.string.settings_advanced_name, "settings_advanced", R.string.settings_advanced_use_background_workaround_title),
            Triple(R.string.about_activity_name, "settings_about", R.string.menu_app_version_title),
        ).forEach { (row, route, page) ->
            click(app.getString(row))
            assertEquals(route, navController.currentDestination?.route)
            assertTrue(app.getString(page), shown(app.getString(page)) > 0)
            // The About page's top bar is the first commit's: its back arrow has an empty description.
            compose.onAllNodesWithContentDescription(if (route == "settings_about") "" else "Back", useUnmergedTree = true)[0].performClick()
            compose.mainClock.advanceTimeBy(1000)
            assertEquals("settings_home", navController.currentDestination?.route)
            // Exactly: home's row summaries hold some page titles as part of their text.
            assertEquals(0, shown(app.getString(page), substring = false))
        }
    }

    @Test
    fun theOverridePagesTopBarOpensItsPopupsThemePage() {
        showSettings()
        click(app.getString(R.string.settings_volume_button_override_name))
        // The top bar's buttons after the back arrow: the tweaks, then the theme.
        compose.onAllNodes(hasContentDescription("") and hasClickAction())[1].performClick()
        compose.mainClock.advanceTimeBy(1000)
        assertEquals("button_override_theme", navController.currentDestination?.route)
        assertTrue(shown(app.getString(R.string.info_accent_color_title)) > 0)
    }

    @Test
    fun aboutShowsTheManifestsVersionAndItsLinksOpen() {
        val activity = showSettings()
        click(app.getString(R.string.about_activity_name))
        // The manifest's versionName, the pom's version.
        assertEquals(1, shown("1.0-SNAPSHOT"))
        click(app.getString(R.string.menu_website_title))
        val website = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, website.action)
        assertEquals("http", website.data?.scheme)
        click(app.getString(R.string.menu_support_title))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals("mailto", mail.data?.scheme)
    }
}
