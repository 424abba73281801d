/*
 * Sets the shared countdownFlowFlag to true only when the AudioManager reports no wired headset;
 * with a headset plugged in, invoking it does nothing.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

class WiredHeadsetCheckAction(
    private val sharedFunctionality: SharedFunctionality,
): () -> Unit {
    override fun invoke() {
        if (!sharedFunctionality.volumePrecisionManager.audioManager.isWiredHeadsetOn) {
            PrecisionProfilesViewModel.countdownFlowFlag.set(
                true
            )
        }
    }
}
