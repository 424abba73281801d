/*
 * Handles a left channel balance slider change. It always stores the new strength in the equalizer
 * settings and forwards it to the caller's callback. When the value rounds to a different 0.05
 * step than the value captured at construction, it also nudges the volume and saves the balance in
 * the background.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ChannelBalanceLeftChangeHandler(
    private val channelBalanceLeft: Float,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val volumePrecisionManager: PrecisionController,
    private val mainViewModel: MainViewModel,
    private val onChannelBalanceLeftChanged: (Float) -> Unit
) : (Float) -> Unit {

    override fun invoke(newValue: Float) {
        equalizerSystemSettings.setChannelBalanceLeftStrength(newValue)
        onChannelBalanceLeftChanged(newValue)

        // Only react when the value moves to another 0.05 step.
        if (
            (channelBalanceLeft * 20).roundToInt() / 20.0f !=
            (newValue * 20).roundToInt() / 20.0f
        ) {
            // Example: a captured 0.52 rounds to 0.5 and a new 0.54 rounds to 0.55, so both
            // launches run. Each call compares against the constructor value, not against the
            // previous call's value.
            AppUtils.launchOnAsyncThread {
                volumePrecisionManager.nudgeVolume(volumePrecisionManager.getVolumeSteps().plus(0.01f))
            }

            GlobalScope.launch(SupervisorJob() + AppUtils.asyncDispatcher) {
                equalizerSystemSettings.saveChannelBalance()
            }
        }
    }
}
