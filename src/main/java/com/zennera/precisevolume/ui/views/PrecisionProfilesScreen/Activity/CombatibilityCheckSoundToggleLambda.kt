/*
 * Play/pause toggle: calls startNewTest when soundCheckTrackStarted is false, otherwise
 * pausePlayback. The state is read at click time, not at construction.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.State
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

internal class CombatibilityCheckSoundToggleLambda(
    private val soundCheckTrackStarted: State<Boolean>,
    private val viewModel: PrecisionProfilesViewModel
) : Function0<Unit> {
    override fun invoke() {
        if (!soundCheckTrackStarted.value) {
            viewModel.startNewTest()
        } else {
            viewModel.pausePlayback()
        }
    }
}
