/*
 * Calibrates how the accessibility volume steps map onto media volume when the button is pressed.
 * On a background coroutine it sets STREAM_ACCESSIBILITY to each level from 0 to its maximum and
 * records the resulting STREAM_MUSIC volume. It then builds two maps from media volume to
 * accessibility step, saves each as JSON in preferences and pushes each into its preference state.
 * Afterwards it hides the volume bar through runDialog, restores the media volume read before the
 * press, turns on useBackgroundWorkaround, clears the accessibility and connection flags, and
 * marks the view model busy for 500 ms.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.media.AudioManager
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.AppUtils.launchOnAsyncThread
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.JsonUtil
import unnamed.AppContextHolder
import unnamed.StreamVolumeLimits

@Composable
internal fun AdvancedSettingsRootCalibrateButton(
    runDialog: (() -> Unit) -> Unit,
    viewModel: MainViewModel,
    wentToAccessibilityLocal: MutableState<Boolean>,
    scope: CoroutineScope,
    content: @Composable RowScope.() -> Unit
) {
    Button({
        // The stream maximum and the starting media volume are read before the async work starts,
        // so the restore at the end uses the pre-calibration volume.
        val maxAccessibilityVolume =
            viewModel.sharedFunctionality.volumePrecisionManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_ACCESSIBILITY)
        val mediaMaxAPIVolume = StreamVolumeLimits.maxMusicVolume
        val audioManager = viewModel.sharedFunctionality.volumePrecisionManager.audioManager
        val currentMediaVolumeBefore =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        launchOnAsyncThread {
            // Record the media volume that each accessibility volume step produces
            val byActiveStream = mutableMapOf<Int, Int>()
            // The range is inclusive, so a maximum of 15 gives 16 samples.
            for (stream in 0..maxAccessibilityVolume) {
                AppContextHolder.application()
                PreciseVolumeApplication.scheduleDelayedReload()
                audioManager.setStreamVolume(
                    AudioManager.STREAM_ACCESSIBILITY,
                    stream,
                    0
                )
                // Each sample is read only after a 15 ms pause following its own set call.
                delay(15)
                val resulting =
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                byActiveStream[stream] = resulting
            }
            // For each media volume, the first accessibility step that reaches it exactly
            val firstStreamByVolume = mutableMapOf<Int, Int>()
            for (vol in 0..mediaMaxAPIVolume) {
                // mutableMapOf keeps insertion order, so the lowest step wins: if steps 3 and 4
                // both give media volume 7, volume 7 maps to step 3. Volumes that no step produces
                // get no entry.
                for ((stream, resulting) in byActiveStream) {
                    if (resulting == vol) {
                        firstStreamByVolume[vol] = stream
                        break
                    }
                }
            }
            // Same, but a volume no step reaches takes the step with the next higher media volume
            val exactStreamMap = mutableMapOf<Int, Int>()
            for (vol in 0..mediaMaxAPIVolume) {
                // An exact match also takes the lowest step.
                val exact = byActiveStream.entries.firstOrNull { it.value == vol }
                if (exact != null) {
                    exactStreamMap[vol] = exact.key
                } else {
                    val nextHigher =
                        byActiveStream.entries.filter { it.value > vol }.minByOrNull { it.value }
                    if (nextHigher != null) exactStreamMap[vol] = nextHigher.key
                }
            }
            val sharedPreferencesManager = viewModel.sharedFunctionality.preferences
            // The map is copied into a HashMap before serializing, and it is saved before the
            // state is updated.
            val accessibilityMapSaving = HashMap<Int, Int>()
            firstStreamByVolume.forEach { (vol, stream) ->
                accessibilityMapSaving[vol] = stream
            }
            val json = JsonUtil.serialize(accessibilityMapSaving)
            sharedPreferencesManager.saveString(
                "backgroundWorkaroundAccessibilityMediaMap",
                json
            )
            sharedPreferencesManager.accessibilityMediaVolumeMap.value = firstStreamByVolume

            // Save only the exact stream mapping
            val exactPreferencesManager = viewModel.sharedFunctionality.preferences
            val exactStreamMapSaving = HashMap<Int, Int>()
            exactStreamMap.forEach { (vol, stream) ->
                exactStreamMapSaving[vol] = stream
            }
            val exactStreamJson = JsonUtil.serialize(exactStreamMapSaving)
            exactPreferencesManager.saveString(
                "backgroundWorkaroundAccessibilityMediaMapExact",
                exactStreamJson
            )
            exactPreferencesManager.exactMediaVolumeMap.value = exactStreamMap
            val check =
                viewModel.sharedFunctionality.preferences.accessibilityMediaVolumeMapFlow.value
            for (entry in check.entries) {
            }

            runDialog {
                viewModel.setShowVolumeBar(false)
            }
            // There is a 200 ms pause between hiding the volume bar and restoring the media
            // volume.
            delay(200)
            AppContextHolder.application()
            PreciseVolumeApplication.scheduleDelayedReload()
            // The media volume is set back to its pre-calibration value, because the sweep moved
            // it.
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                currentMediaVolumeBefore,
                0
            )
            val workaroundPreferencesManager = viewModel.sharedFunctionality.preferences
            // apply() commits the flag without blocking; the in-memory state is set right after
            // it.
            workaroundPreferencesManager.preferencesEditor.putBoolean(
                "useBackgroundWorkaround",
                true
            ).apply()
            workaroundPreferencesManager.useBackgroundWorkaround.value = true
            wentToAccessibilityLocal.value = false
            viewModel.isConnected.value = false
            // isBusy is launched on the caller's scope, not the calibration coroutine, and resets
            // after 500 ms.
            scope.launch {
                viewModel.isBusy.value = true
                delay(500)
                viewModel.isBusy.value = false
            }
        }
    }, content = content)
}
