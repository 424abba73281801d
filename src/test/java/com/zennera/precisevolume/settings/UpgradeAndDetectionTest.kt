/*
 * Checks the upgrade screen's buy and restore buttons while billing never becomes ready, and the
 * better audio detection page's two permission rows before and after access is granted. The buy
 * test keeps the main activity running beneath the upgrade activity, launched from the intent the
 * pro prompt started. It then checks that nothing else was started and that pro stays off. The
 * detection test grants DUMP and lists the notification listener as a running service, then pauses
 * and resumes the activity so the page checks again.
 */
package com.zennera.precisevolume.settings

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.BetterAudioDetectionActivityKotlin
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.activities.kotlin.UpgradeActivityKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.services.kotlin.NotificationListenerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PurchaseHelperProvider

/** The upgrade screen (buy and restore, no Play Store here) and the better audio detection status page. */
@RunWith(RobolectricTestRunner::class)
class UpgradeAndDetectionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun buyingStartsNoPurchaseSoProStaysOff() {
        // The buy flow runs on the main screen, which the pro prompt's explore button leaves below the upgrade screen.
        ActivityScenario.launch(MainActivityKotlin::class.java).use { main ->
            AppUtils.onBuyProClicked()
            // The intent that onBuyProClicked started is taken off the application's queue and
            // launched for real, so the upgrade button is tapped inside it.
            ActivityScenario.launch<UpgradeActivityKotlin>(shadowOf(app).nextStartedActivity).use {
                compose.onNode(hasText(app.getString(R.string.action_upgrade)) and hasClickAction()).performClick()
                compose.waitForIdle()
                Thread.sleep(300)
                shadowOf(Looper.getMainLooper()).idle()
                // The tap reached the billing client, which never becomes ready here: no product, no billing screen.
                assertFalse(PurchaseHelperProvider.get().billingClient.isReady)
                // Neither the main activity nor the application started another activity after the
                // tap.
                main.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
                assertNull(shadowOf(app).nextStartedActivity)
                assertFalse(SharedFunctionality.isProWrapper.value)
                // The default shared preferences file is named after the package with a
                // _preferences suffix, and mode 0 is MODE_PRIVATE. The flag must be absent, not
                // merely false.
                assertFalse(app.getSharedPreferences("${app.packageName}_preferences", 0).contains("isPro"))
            }
        }
    }

    @Test
    fun restoringFindsNoPurchaseAndThePageStaysUnpaid() {
        ActivityScenario.launch(UpgradeActivityKotlin::class.java).use {
            compose.onNodeWithText("Restore Purchase", substring = true).performClick()
            compose.waitForIdle()
            assertFalse(PurchaseHelperProvider.get().billingClient.isReady)
            assertFalse(SharedFunctionality.isProWrapper.value)
            // The unpaid layout remains: the pro description and a clickable upgrade button are
            // still shown.
            compose.onNodeWithText(app.getString(R.string.upgrade_pro_description)).assertExists()
            compose.onNode(hasText(app.getString(R.string.action_upgrade)) and hasClickAction()).assertExists()
        }
    }

    @Test
    fun betterAudioDetectionShowsWhetherDumpAndNotificationAccessAreGranted() {
        ActivityScenario.launch(BetterAudioDetectionActivityKotlin::class.java).use { scenario ->
            val needed = app.getString(R.string.status_needs_permission)
            val granted = app.getString(R.string.status_permssion_granted)
            // The DUMP row and the notification access row each show the needs-permission status
            // before anything is granted.
            assertEquals(2, compose.onAllNodesWithText(needed).fetchSemanticsNodes().size)
            assertEquals(0, compose.onAllNodesWithText(granted).fetchSemanticsNodes().size)
            compose.onNodeWithText(app.getString(R.string.setting_notification_access_title)).performClick()
            // Only the started intent's action is checked: the row must open the system's
            // notification listener settings.
            assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity.action)

            // Access granted in the system settings; the page checks again when the user comes back.
            shadowOf(app).grantPermissions(Manifest.permission.DUMP)
            // Notification access is marked as granted by listing the listener service among the
            // running services that ActivityManager reports.
            val listener = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, NotificationListenerService::class.java) }
            shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(listener))
            // From RESUMED, moving to STARTED pauses the activity and moving back resumes it,
            // which makes the page check both permissions again.
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            compose.waitForIdle()
            assertEquals(2, compose.onAllNodesWithText(granted).fetchSemanticsNodes().size)
            assertEquals(0, compose.onAllNodesWithText(needed).fetchSemanticsNodes().size)
        }
    }
}
