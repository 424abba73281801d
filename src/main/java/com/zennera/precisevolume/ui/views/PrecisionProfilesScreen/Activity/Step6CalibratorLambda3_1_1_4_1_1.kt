/*
 * Posted task that sets stream 3 to one above the volume captured when it was built, not the
 * volume at the time it runs, with flags 0.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.VolumeEffectController

class Step6CalibratorLambda3_1_1_4_1_1(
    private val precisionProfilesMultiplierRepo: VolumeEffectController,
    private val currentVolume: Int
) : Function0<Unit> {
    override fun invoke() {
        // 3 = AudioManager.STREAM_MUSIC
        precisionProfilesMultiplierRepo.audioManager.setStreamVolume(
            3,
            currentVolume + 1,
            0
        )
    }
}
