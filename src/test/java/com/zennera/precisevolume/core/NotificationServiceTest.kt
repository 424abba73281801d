/*
 * Checks what the notification service posts after a RELOAD start. Each test writes boolean
 * preferences through the shared container, starts the service with that action and drains the
 * main looper. It then reads the posted notifications by id from Robolectric's notification
 * manager shadow. The first test follows the ringer button's click to the activity it starts and
 * checks the level that activity shows. The second checks that neither id 1 nor id 2 is posted
 * when the controls are off and pro is not bought.
 */
package com.zennera.precisevolume.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.VolumeDialogActivity
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.services.kotlin.NotificationManagementService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.SingletonComponent

/** The notification service the application starts with RELOAD: the quick volume controls and the pro-only preset notification. */
@RunWith(AndroidJUnit4::class)
class NotificationServiceTest {
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Gets the container first and idles the main looper, so work the container queued there runs
     * before the preferences are written. The edits are committed synchronously so the service
     * sees them when its start command runs. The second idle lets anything the service posted to
     * the main looper finish before the test reads the notifications.
     */
    private fun reload(prefs: Map<String, Boolean>) {
        val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get()
        shadowOf(Looper.getMainLooper()).idle()
        val editor = sharedFunctionality.preferences.prefs.edit()
        prefs.forEach { (key, value) -> editor.putBoolean(key, value) }
        editor.commit()
        Robolectric.buildService(NotificationManagementService::class.java, Intent("RELOAD")).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun reloadPostsTheVolumeControlsWhoseButtonsOpenTheStreamDialogAtItsLevel() {
        reload(mapOf("volumeControlNotification" to true))
        // The ring level is set only after the notification is posted, so the 3/7 asserted below
        // must come from the dialog reading the stream when it opens.
        app.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_RING, 3, 0)
        val notification = shadowOf(notificationManager).getNotification(1)
        assertEquals("volume_control_notif", notification.channelId)
        // Inflates the notification's remote views into a throwaway parent, so the ringer button's
        // click handler can be fired like a tap.
        val views = notification.contentView.apply(app, FrameLayout(app))
        views.findViewById<View>(R.id.ringer)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(VolumeDialogActivity::class.java.name, started.component!!.className)
        assertEquals(AudioManager.STREAM_RING, started.getIntExtra("stream", -1))
        ActivityScenario.launch<VolumeDialogActivity>(started).use { compose.onNodeWithText("3/7").assertExists() }
    }

    @Test
    fun theControlsStayOffUnlessEnabledAndThePresetNotificationNeedsPro() {
        // The preset notification is asked for too, but pro is not bought in this environment, so
        // it stays off along with the disabled controls.
        reload(mapOf("volumeControlNotification" to false, "presetNotification" to true))
        assertFalse(SharedFunctionality.isProWrapper.value)
        assertNull(shadowOf(notificationManager).getNotification(1))
        assertNull(shadowOf(notificationManager).getNotification(2))
    }
}
