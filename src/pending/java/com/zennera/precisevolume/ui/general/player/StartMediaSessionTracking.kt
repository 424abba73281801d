/*
 * Decides whether notification access is available by looking for the app's listener service among
 * the running services, and stores that result. Without access the function stops there. With
 * access, it first reads the current media sessions into the given state holders through
 * observeMediaSession. Only after that does it register the active-sessions listener, so the state
 * is already filled before any change callback runs.
 */
package com.zennera.precisevolume.ui.general.player

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import androidx.compose.runtime.snapshots.d
import com.zennera.precisevolume.services.kotlin.NotificationListenerService
import unnamed.MediaCallback
import unnamed.StateDelegate

/**
 * Every state holder is passed through to observeMediaSession unchanged, and the listener is read
 * from its holder at call time, so whichever listener the holder has at that moment is the one
 * registered.
 */
internal fun startMediaSessionTracking(
    isNotificationAccessGranted: StateDelegate<Boolean>,
    context: Context,
    mediaSessionManager: MediaSessionManager,
    listener: StateDelegate<MediaSessionManager.OnActiveSessionsChangedListener>,
    isTidalActive: StateDelegate<Boolean>,
    isPlaying: StateDelegate<Boolean>,
    canSkipNext: StateDelegate<Boolean>,
    canSkipPrevious: StateDelegate<Boolean>,
    songTitle: StateDelegate<String?>,
    artistName: StateDelegate<String?>,
    albumName: StateDelegate<String?>,
    albumArt: StateDelegate<Bitmap?>,
    currentController: StateDelegate<MediaController?>,
    callback: MediaCallback,
    controllersStored: d<StateDelegate<Boolean?>?>,
) {
    // Notification access counts as granted when the listener service is running
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // The flag is written on every call, so a service that has stopped resets it to false, and an
    // empty service list also yields false.
    isNotificationAccessGranted.value = activityManager.getRunningServices(Int.MAX_VALUE).any { info ->
        NotificationListenerService::class.java.name == info.service.className
    }

    // If we don't have permission, we can't access sessions
    if (!isNotificationAccessGranted.value) return

    // Immediately refresh the current sessions
    observeMediaSession(
        context = context,
        isTidalActive,
        isPlaying,
        canSkipNext,
        canSkipPrevious,
        songTitle,
        artistName,
        albumName,
        albumArt,
        currentController,
        callback = callback,
        controllersStored = controllersStored
    )

    // Set up the listener for overall active session changes
    mediaSessionManager.addOnActiveSessionsChangedListener(
        listener.value, ComponentName(context, NotificationListenerService::class.java)
    )
}
