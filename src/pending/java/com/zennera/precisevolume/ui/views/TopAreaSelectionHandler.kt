package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * Selection handler for the top area menu.
 *
 * Closes the menu first, then dispatches on the selected index:
 * - 0 => if a preset name is active, save the active preset by its UUID; otherwise set
 *        [MainViewModel.retryCount] to 1 and call [MainViewModel.setKeepScreenOn].
 * - 1..5 => set the corresponding MainViewModel flag to true
 */
internal class TopAreaSelectionHandler(
    private val expanded: MutableState<Boolean>,
    private val currentlyActivatedEqualizerName: State<String>,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val currentlyActivatedEqualizerPresetUUID: State<String>,
    private val mainViewModel: MainViewModel,
) : (Int) -> Unit {
    override fun invoke(selectedIndex: Int) {
        // The menu closes for every index, including indices outside 0..5, which then do nothing
        // more.
        expanded.value = false
        when (selectedIndex) {
            0 -> {
                // An empty name counts as no active preset. In that case the UUID is not used at
                // all.
                if (currentlyActivatedEqualizerName.value != "") {
                    equalizerSystemSettings.savePreset(
                        currentlyActivatedEqualizerPresetUUID.value,
                    )
                } else {
                    mainViewModel.retryCount.value = 1
                    mainViewModel.setKeepScreenOn(true)
                }
            }

            // These flags are only ever set to true here. Nothing in this handler resets them.
            1 -> mainViewModel.isRecording.value = true
            2 -> mainViewModel.isPreviewingSound.value = true
            3 -> mainViewModel.isPreviewing.value = true
            4 -> mainViewModel.isMenuOpen.value = true
            5 -> mainViewModel.isFocused.value = true
        }
    }
}
