/*
 * Creates the view model's dynamics processing, equalizer and loudness enhancer, each only if it
 * is still null, so repeated runs leave existing instances in place.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

@Suppress("ComposableNaming", "FunctionNaming")
internal suspend fun InitAudioEffectsEffect(viewModel: PrecisionProfilesViewModel) {
    if (viewModel.dynamicsProcessing == null) {
        viewModel.createDynamicsProcessing()
    }
    if (viewModel.equalizer == null) {
        viewModel.createEqualizer()
    }
    if (viewModel.loudnessEnhancer == null) {
        viewModel.createLoudnessEnhancer()
    }
}
