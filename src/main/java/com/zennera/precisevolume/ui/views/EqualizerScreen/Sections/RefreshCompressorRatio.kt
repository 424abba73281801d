/*
 * Suspends in refreshCompressor with the same arguments, so a ratio change gets the same refresh
 * as attack, release and threshold.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings

internal suspend fun refreshCompressorRatio(
    equalizerSystemSettings: EqualizerSystemSettings,
    sharedFunctionality: SharedFunctionality
) = refreshCompressor(equalizerSystemSettings, sharedFunctionality)
