package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Ref
import unnamed.ObservableState

// Resets the modules whose panels are open; otherwise saves pending preset changes.
internal class EqualizerVisibilityLambda(
    private val anyVisible: Ref.ObjectRef<ObservableState<Boolean>>,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val graphicEQVisible: ObservableState<Boolean>,
    private val mainViewModel: MainViewModel,
    private val compressorVisible: ObservableState<Boolean>,
    private val limiterVisible: ObservableState<Boolean>,
    private val LRBalanceVisible: ObservableState<Boolean>,
    private val autoEQVisible: ObservableState<Boolean>,
    private val reverbVisible: ObservableState<Boolean>,
    private val surroundVisible: ObservableState<Boolean>,
    private val unsavedChanges: ObservableState<Boolean>,
    private val currentlyActivatedEqualizerPresetUUID: ObservableState<String>,
    private val volumePrecisionManager: PrecisionController
) : () -> Unit {
    override fun invoke() {
        // anyVisible is read through the Ref on every call, so it reflects the holder's current
        // state, not the one at construction.
        if (anyVisible.element.value) {
            // Flagged unsaved first, so the resets below are treated as pending preset changes.
            equalizerSystemSettings.markEqualizerStateUnsaved()
            // Each open module panel is reset on its own; if several are open, all of them are
            // reset in one call.
            if (graphicEQVisible.value) {
                equalizerSystemSettings.setGraphicEqEnabledState(true)
                mainViewModel.graphicEqResetEvent.post(true)
            }
            if (compressorVisible.value) {
                equalizerSystemSettings.setCompressorEnabled(true)
            }
            if (limiterVisible.value) {
                equalizerSystemSettings.setLimiterPostGain(true)
            }
            if (LRBalanceVisible.value) {
                equalizerSystemSettings.channelBalanceLeftStrength.update(0f)
                equalizerSystemSettings.channelBalanceRightStrength.update(0f)
                equalizerSystemSettings.saveChannelBalance()
                EqualizerSystemSettings.showResetToast(true)
                equalizerSystemSettings.saveChannelBalance()
            }
            if (autoEQVisible.value) {
                equalizerSystemSettings.autoEqSelectedFile.update("")

                EqualizerSystemSettings.showResetToast(true)
            }
            if (reverbVisible.value) {
                // Room size and virtualizer strength go back to zero and are persisted straight
                // away.
                equalizerSystemSettings.setReverbRoomSize(0)
                equalizerSystemSettings.saveReverbRoomSize()
                EqualizerSystemSettings.showResetToast(true)
            }
            if (surroundVisible.value) {
                equalizerSystemSettings.setVirtualizerStrength(0f)
                equalizerSystemSettings.saveVirtualizer()

                EqualizerSystemSettings.showResetToast(true)
            }
            mainViewModel.sharedFunctionality.volumePrecisionManager.nudgeVolume()
        } else {
            if (unsavedChanges.value && !anyVisible.element.value) {
                // Save only if the active preset still exists
                if (mainViewModel.sharedFunctionality.volumePrecisionManager.getEqualizerSystemSettings()
                        .findPreset(
                            currentlyActivatedEqualizerPresetUUID.value,
                        ) != null
                ) {
                    // Overwrites the active preset in place with the pending changes.
                    equalizerSystemSettings.savePreset(
                        presetUUID = currentlyActivatedEqualizerPresetUUID.value,
                    )
                } else {
                    // No preset matches the active UUID, so there is nothing to overwrite; the
                    // preset dialog opens instead.
                    mainViewModel.presetDialogType.update(1)
                    mainViewModel.setPresetDialogVisible(true)
                }
            }
        }
        // Runs on both branches, after any reset or save.
        volumePrecisionManager.nudgeVolume()
    }
}
