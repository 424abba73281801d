/*
 * Handles one equalizer-screen action whose branch depends on whether any module panel is open at
 * the moment of the call. When a panel is open, the state is marked unsaved, each visible module
 * is reset, and volume is nudged through the view model's controller. When no panel is open and
 * changes are pending, the active preset is saved if it still exists; otherwise the preset dialog
 * is shown. Both branches end with a nudge through the controller given to the constructor.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.viewmodels.MainViewModel
import androidx.compose.runtime.State

// Resets the modules whose panels are open; otherwise saves pending preset changes.
internal class EqualizerVisibilityLambda(
    private val anyVisible: State<Boolean>,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val graphicEQVisible: State<Boolean>,
    private val mainViewModel: MainViewModel,
    private val compressorVisible: State<Boolean>,
    private val limiterVisible: State<Boolean>,
    private val LRBalanceVisible: State<Boolean>,
    private val autoEQVisible: State<Boolean>,
    private val reverbVisible: State<Boolean>,
    private val surroundVisible: State<Boolean>,
    private val unsavedChanges: State<Boolean>,
    private val currentlyActivatedEqualizerPresetUUID: State<String>,
    private val volumePrecisionManager: PrecisionController
) : () -> Unit {
    override fun invoke() {
        // anyVisible is read on every call, so it reflects whether a panel is open now, not at
        // construction.
        if (anyVisible.value) {
            // This runs whenever any panel is open, before the per-module checks, so it happens
            // even if none of the individual visibility flags below is set.
            equalizerSystemSettings.markEqualizerStateUnsaved()
            if (graphicEQVisible.value) {
                equalizerSystemSettings.resetGraphicEq(true)
            }
            if (compressorVisible.value) {
                equalizerSystemSettings.resetCompressor(true)
            }
            if (limiterVisible.value) {
                equalizerSystemSettings.resetLimiter(true)
            }
            // Balance has no reset call here, so both channel strengths are set to 0f directly and
            // then persisted.
            if (LRBalanceVisible.value) {
                equalizerSystemSettings.channelBalanceLeftStrength.value = 0f
                equalizerSystemSettings.channelBalanceRightStrength.value = 0f
                equalizerSystemSettings.saveChannelBalance()
                equalizerSystemSettings.showResetToast(true)
                equalizerSystemSettings.saveChannelBalance()
            }
            if (autoEQVisible.value) {
                equalizerSystemSettings.setAutoEqSelectedFile("")

                equalizerSystemSettings.showResetToast(true)
            }
            if (reverbVisible.value) {
                equalizerSystemSettings.setReverbRoomSize(0)
                equalizerSystemSettings.saveReverbRoomSize()
                equalizerSystemSettings.showResetToast(true)
            }
            if (surroundVisible.value) {
                equalizerSystemSettings.setVirtualizerStrength(0f)
                equalizerSystemSettings.saveVirtualizer()

                equalizerSystemSettings.showResetToast(true)
            }
            // This nudge goes through the view model's shared controller, and the
            // constructor-supplied controller is nudged again after the if/else.
            mainViewModel.sharedFunctionality.volumePrecisionManager.nudgeVolume()
        } else {
            // The !anyVisible.value test always holds in this branch, so unsavedChanges alone
            // decides whether anything is saved.
            if (unsavedChanges.value && !anyVisible.value) {
                // Save only if the active preset still exists
                if (mainViewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
                        .findPreset(
                            currentlyActivatedEqualizerPresetUUID.value,
                        ) != null
                ) {
                    equalizerSystemSettings.savePreset(
                        uuid = currentlyActivatedEqualizerPresetUUID.value,
                    )
                } else {
                    // When the active preset's UUID no longer resolves, nothing is saved; the
                    // dialog type is set first and the preset dialog is then shown.
                    mainViewModel.presetDialogType.value = 1
                    mainViewModel.setPresetDialogVisible(true)
                }
            }
        }
        // This runs on both branches, including calls where nothing was reset or saved.
        volumePrecisionManager.nudgeVolume()
    }
}
