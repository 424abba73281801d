/*
 * Keeps Compose states in step with the audio effects held by the volume precision manager,
 * reading them again every second until the calling coroutine is cancelled. Each effect supplies
 * an enabled flag, a hasControl flag, or both, and the current audio session id is copied as well.
 * The function never returns by itself, so it must be launched in a coroutine whose lifetime
 * matches the screen that shows these states.
 */
package com.zennera.precisevolume.ui.general.status

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.delay

/**
 * Polls the volume precision manager once per second and updates the given states for the UI.
 */
suspend fun pollAudioEffectStates(
    sharedFunctionality: SharedFunctionality,
    dynamicsProcessingEnabled: MutableState<Boolean>,
    dynamicsProcessingRunning: MutableState<Boolean>,
    loudnessEnhancerRunning: MutableState<Boolean>,
    loudnessEnhancerEnabled: MutableState<Boolean>,
    virtualizerEnabled: MutableState<Boolean>,
    virtualizerRunning: MutableState<Boolean>,
    reverbRunning: MutableState<Boolean>,
    audioSessionIdTemp: MutableState<Int>
) {
    // The loop ends only through cancellation, which delay reports by throwing; because delay sits
    // outside the try, that exception is not swallowed.
    while (true) {
        // If any read throws, the rest of this pass is skipped: states already written keep their
        // new values, and the others keep last pass's values until the next second.
        try {
            // A missing effect reads as false, since the safe call gives null and null == true is
            // false.
            dynamicsProcessingEnabled.value = sharedFunctionality.volumePrecisionManager.dynamicsProcessing?.enabled == true
            dynamicsProcessingRunning.value = sharedFunctionality.volumePrecisionManager.dynamicsProcessing?.hasControl() == true
            loudnessEnhancerRunning.value = sharedFunctionality.volumePrecisionManager.loudnessEnhancer?.hasControl() == true
            loudnessEnhancerEnabled.value = sharedFunctionality.volumePrecisionManager.loudnessEnhancer?.enabled == true
            virtualizerEnabled.value = sharedFunctionality.volumePrecisionManager.virtualizer?.enabled == true
            virtualizerRunning.value = sharedFunctionality.volumePrecisionManager.virtualizer?.hasControl() == true
            reverbRunning.value = sharedFunctionality.volumePrecisionManager.reverb?.hasControl() == true
            audioSessionIdTemp.value = sharedFunctionality.volumePrecisionManager.getAudioSessionId()
        } catch (_: Exception) {}
        delay(1000)
    }
}
