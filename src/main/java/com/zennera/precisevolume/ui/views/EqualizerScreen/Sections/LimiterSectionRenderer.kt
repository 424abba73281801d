/*
 * Holds fixed values for the limiter's attack time, release time, ratio, threshold and post-gain,
 * a change callback for each of them, a callback for when editing finishes and an enabled flag.
 * When renderSection is composed, it passes all of these to LimiterSectionContent together with
 * the view model.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.MainViewModel

internal class LimiterSectionRenderer(
    private val mainViewModel: MainViewModel,
    private val limiterAttackTimeState: Float,
    private val limiterReleaseTimeState: Float,
    private val limiterRatioState: Float,
    private val limiterThresholdState: Float,
    private val limiterPostGainState: Float,
    private val limiterAttackTimeChanged: (Float) -> Unit,
    private val limiterReleaseTimeChanged: (Float) -> Unit,
    private val limiterRatioChanged: (Float) -> Unit,
    private val limiterThresholdChanged: (Float) -> Unit,
    private val limiterPostGainChanged: (Float) -> Unit,
    private val onValueChangeFinished: () -> Unit,
    private val enabled: Boolean
) {
    @Composable
    fun renderSection() {
        // Arguments go by position in constructor order, so any change to LimiterSectionContent's
        // parameter order must be matched here. The values are fixed at construction, so showing a
        // new value needs a new renderer.
        LimiterSectionContent(
            mainViewModel,
            limiterAttackTimeState,
            limiterReleaseTimeState,
            limiterRatioState,
            limiterThresholdState,
            limiterPostGainState,
            limiterAttackTimeChanged,
            limiterReleaseTimeChanged,
            limiterRatioChanged,
            limiterThresholdChanged,
            limiterPostGainChanged,
            onValueChangeFinished,
            enabled
        )
    }
}
