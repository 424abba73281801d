package com.zennera.precisevolume.ui.general.player

import android.graphics.Bitmap
import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.services.kotlin.NotificationListenerService
import unnamed.AlbumArtRefresher
import unnamed.StateDelegate

// Restore album art from persistent storage if available
internal fun restoreTidalAlbumArt(tidalAlbumArt: StateDelegate<Bitmap?>) {
    // When S is true, the stored bitmap replaces the current art; the refresh callback is
    // registered either way.
    if (NotificationListenerService.S) {
        tidalAlbumArt.value = NotificationListenerService.R
        AppScope.log("Restored Tidal album art from persistent storage", "MINIPLAYER")
    }

    // Register callback for album art refresh
    NotificationListenerService.Q =
        AlbumArtRefresher(12, tidalAlbumArt)
}
