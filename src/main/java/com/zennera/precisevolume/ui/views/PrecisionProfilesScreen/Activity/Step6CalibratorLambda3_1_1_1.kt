/*
 * Play or pause handler for the sound-check toggle. It reads soundCheckTrackStarted at click time
 * and calls startPlayback if that is false, pausePlayback if true.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.ObservableState

class Step6CalibratorLambda3_1_1_1(
    private val soundCheckTrackStarted: ObservableState<*>,
    private val viewModel: PrecisionProfilesViewModel
) : Function0<Unit> {
    override fun invoke() {
        if (!(soundCheckTrackStarted.value as Boolean)) {
            viewModel.startPlayback()
        } else {
            viewModel.pausePlayback()
        }
    }
}
