/*
 * Stops the shared PrecisionProfilesViewModel.mediaPlayer; when it is null, nothing happens.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

internal suspend fun onPauseStopPlayback() {
    PrecisionProfilesViewModel.mediaPlayer?.stop()
}
