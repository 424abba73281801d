/*
 * Tests how the notification listener service reacts when a media session appears. The app is
 * first listed as an enabled listener. The service is then built, which stores itself as the
 * static instance and leaves it ready for a check. Adding a controller to the shadow media session
 * manager starts a check that runs away from the test thread. So waitFor polls the service's flags
 * until the check has blocked new checks, scheduled its stopped-playback watch, and become ready
 * again.
 */
package com.zennera.precisevolume.services

import android.content.ComponentName
import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.services.kotlin.NotificationListenerService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The notification listener: it follows the media sessions to find the session the effects attach to. */
@RunWith(AndroidJUnit4::class)
class NotificationListenerServiceTest {
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()

    /**
     * Polls the condition every 20 ms for up to 3 s, then evaluates it once more. So a condition
     * that turns true exactly at the deadline still passes.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    @Test
    fun aNewMediaSessionMakesTheListenerRecheckTheSession() {
        // Puts this service's flattened component name in the secure setting, so the app counts as
        // an enabled notification listener before the service is created.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationListenerService::class.java).flattenToString())
        val service = Robolectric.buildService(NotificationListenerService::class.java).create().get()
        assertSame(service, NotificationListenerService.instance)
        assertTrue(service.readyForCheck)

        val player = MediaSession(app, "player")
        // A new controller is what the listener sees as a session change.
        shadowOf(app.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager)
            .addController(MediaController(app, player.sessionToken))

        // The check blocks further activations for a second and watches for playback stopping.
        assertTrue(waitFor { !service.readyForCheck })
        // What 0 means is not shown, so the test only checks that the message is queued.
        assertTrue(waitFor { service.periodicStoppedCheckHandler.hasMessages(0) })
        assertTrue(waitFor { service.readyForCheck })
        // Nothing plays, so no session is settled and the effects stay detached.
        assertFalse(NotificationListenerService.hasAudioSession)
        // Released so the session does not stay registered for later tests.
        player.release()
    }
}
