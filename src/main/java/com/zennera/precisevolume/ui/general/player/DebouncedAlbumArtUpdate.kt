/*
 * Waits a debounce delay, then stamps the update time, publishes the bitmap and logs the Tidal
 * flag.
 */
package com.zennera.precisevolume.ui.general.player

import android.graphics.Bitmap
import com.zennera.precisevolume.AppScope
import kotlinx.coroutines.delay
import unnamed.StateDelegate

internal suspend fun debouncedAlbumArtUpdate(
    debounceWindow: Long, lastUpdateTime: StateDelegate<Long?>,
    albumArtTest: StateDelegate<Bitmap?>, displayAlbumArt: Bitmap?, isTidalActive: StateDelegate<Boolean>
) {
    // The delay can be cancelled, so a cancelled job stops here and writes nothing.
    delay(timeMillis = debounceWindow)
    lastUpdateTime.value = System.currentTimeMillis()
    albumArtTest.value = displayAlbumArt

    AppScope.log("Updated album art with debounce (Tidal: ${isTidalActive.value})", "MINIPLAYER")
}
