package com.zennera.precisevolume.ui.general.player

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.StateDelegate

internal fun updateAlbumArtWithDebounce(
    displayAlbumArt: Bitmap?,
    lastFoundNullAlbumArt: StateDelegate<Long>,
    artUpdateDebounceJob: StateDelegate<Job?>,
    scope: CoroutineScope,
    lastUpdateTime: StateDelegate<Long?>,
    albumArtTest: StateDelegate<Bitmap?>,
    isTidalActive: StateDelegate<Boolean>
) {
    val currentTime = System.currentTimeMillis()

    // Ignore null album art within 250ms of the last null one
    if (displayAlbumArt == null) {
        // Null art within 250ms of the last recorded null is dropped, e.g. 1000 then 1200 gives
        // 200, so it's ignored. This function only reads the timestamp and never updates it.
        if (currentTime - lastFoundNullAlbumArt.value < 250) {
            return
        }
    }

    // Cancel any existing job
    artUpdateDebounceJob.value?.cancel()

    // Create a new job with a 50ms debounce
    artUpdateDebounceJob.value =
        scope.launch {
            // Only the newest launched job can write state; any earlier job still waiting is
            // cancelled first.
            debouncedAlbumArtUpdate(
                debounceWindow = 50L,
                lastUpdateTime,
                albumArtTest,
                displayAlbumArt,
                isTidalActive
            )
        }
}
