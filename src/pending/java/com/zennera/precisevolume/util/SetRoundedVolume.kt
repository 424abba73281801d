package com.zennera.precisevolume.util

import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlin.math.round

/**
 * Only an exact 0 or 1 keeps modified. Any other value falls back to round(original), so modified
 * 0.4 with original 0.7 sets 1.0.
 */
fun setRoundedVolume(modified: Float, original: Float, sharedFunctionality: SharedFunctionality) {
    var modifiedVolume = 0f
    if (modified == 0f || modified == 1f) {
        modifiedVolume = round(modified)
    } else {
        modifiedVolume += round(original)
    }

    sharedFunctionality.volumeManager.setVolumeLevel(modifiedVolume)
}
