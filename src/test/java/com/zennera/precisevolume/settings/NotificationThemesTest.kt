package com.zennera.precisevolume.settings

import android.app.NotificationManager
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.services.kotlin.NotificationManagementService
import com.zennera.precisevolume.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import unnamed.SingletonComponent

/** The notification settings page's rows without pro, and its theme pages' colours as the notification service reads them. */
// A screen tall enough for the whole notification page: scrolling it under the hand-moved clock never goes idle.
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class NotificationThemesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    private val sharedFunctionality: SharedFunctionality =
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }
    private val stored = sharedFunctionality.preferences.sharedPreferences

    private lateinit var host: SettingsHost
    private val navController get() = host.navController

    /** Settings home, then the page by its route; the clock is moved by hand as the pages keep asking for frames. */
    private fun open(route: String) {
        compose.mainClock.autoAdvance = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host = SettingsHost(activity, MainViewModel(sharedFunctionality))
        compose.mainClock.advanceTimeBy(1000)
        compose.runOnUiThread { navController.navigate(route) }
        compose.mainClock.advanceTimeBy(1000)
        while (shadowOf(app).nextStartedService != null) Unit
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true, useUnmergedTree = true).fetchSemanticsNodes().size

    private fun click(text: String, index: Int = 0) {
        assertTrue("$text not shown", shown(text) > index)
        compose.onAllNodesWithText(text, useUnmergedTree = true)[index].performClick()
        compose.mainClock.advanceTimeBy(1000)
    }

    /** Each row shows the pro error; it is closed again before the next row. */
    private fun assertLocked() {
        assertEquals(1, shown(app.getString(R.string.error_pro_feature_notifications)))
        click(app.getString(R.string.action_cancel))
        assertEquals("settins_notifications", navController.currentDestination?.route)
    }

    @Test
    fun theThemeRowsOpenNoThemePageWithoutPro() {
        open("settins_notifications")
        assertFalse(SharedFunctionality.isProWrapper.value)
        for (row in 0..1) {
            click(app.getString(R.string.settings_generic_theme_colors_title), row)
            assertLocked()
        }
    }

    @Test
    fun theSpectrumsModesAndSystemSettingsRowsAreLockedWithoutPro() {
        open("settins_notifications")
        click(app.getString(R.string.settings_generic_volume_preset_mode_title))
        click(app.resources.getStringArray(R.array.automation_modes_volume_list)[2])
        assertLocked()
        assertFalse(stored.contains("presetNotificationVolumeMode"))
        click(app.getString(R.string.settings_notifications_root_enabled_spectrums_title))
        assertLocked()
        // The chooser's title is the row's own text: only the row shows it.
        assertEquals(1, shown(app.getString(R.string.volume_spectrum_chooser_title)))
        for (row in 0..1) {
            click(app.getString(R.string.settings_generic_system_settings), row)
            assertLocked()
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun theVolumeControlsThemeTintsNotificationOnesIcons() {
        stored.edit().putBoolean("volumeControlNotification", true).commit()
        open("settings_volume_control_theme")
        // The icons colour row shows once the wallpaper's colours are off.
        click(app.getString(R.string.settings_generic_use_wallpaper_colors))
        click(app.getString(R.string.theme_icons_color_plural_title))
        // The first template colour of the picker, after the dialog's scrim and its body (both take taps).
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[2].performClick()
        compose.mainClock.advanceTimeBy(1000)
        assertEquals("#F44336", stored.getString("volumeControlNotificationIconColor", null))
        // The page asks the notification service to reload; it runs here with that intent.
        val reload = shadowOf(app).nextStartedService
        Robolectric.buildService(NotificationManagementService::class.java, reload).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val views = shadowOf(notificationManager).getNotification(1).contentView.apply(app, FrameLayout(app))
        assertEquals(PorterDuffColorFilter(0xFFF44336.toInt(), PorterDuff.Mode.SRC_ATOP),
            views.findViewById<ImageView>(R.id.ringerImageView)!!.colorFilter)
    }

    @Test
    fun thePresetsThemeStoresTheIconColourNotificationTwoTakes() {
        open("settings_preset_theme")
        click(app.getString(R.string.theme_icons_color_plural_title))
        // The first template colour, after the dialog's scrim and its body.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[2].performClick()
        compose.mainClock.advanceTimeBy(1000)
        assertEquals("#F44336", stored.getString("presetNotificationIconColor", null))
        // Notification 2 needs pro, so the colour is read where the service loads its settings.
        val service = Robolectric.buildService(NotificationManagementService::class.java).create().get()
        service.loadMetadata()
        assertEquals(Color(0xFFF44336), service.presetNotificationMetadata.iconColor)
    }
}
