/*
 * Handles a right channel balance slider change. The new strength is always written to the
 * equalizer settings. The caller's callback, the volume nudge and the balance save run only when
 * the value rounds to a different 0.05 step than the value captured at construction.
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

class ChannelBalanceRightChangeHandler(
    private val channelBalanceRight: Float,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val volumePrecisionManager: PrecisionController,
    private val mainViewModel: MainViewModel,
    private val onChannelBalanceRightChanged: (Float) -> Unit
) : (Float) -> Unit {

    override fun invoke(newValue: Float) {
        equalizerSystemSettings.setChannelBalanceRightStrength(newValue)
        // Only react when the value moves to another 0.05 step.
        if ((channelBalanceRight * 20).roundToInt() / 20.0f != (20 * newValue).roundToInt() / 20.0f) {
            // Unlike the left handler, this callback is skipped for moves within one step. For
            // example, a captured 0.50 and a new 0.52 both round to 0.5.
            onChannelBalanceRightChanged(newValue)
            AppUtils.launchOnAsyncThread {
                volumePrecisionManager.nudgeVolume(volumePrecisionManager.getVolumeSteps().plus(0.01f))
            }

            // The save runs as its own coroutine on the async dispatcher, separate from the nudge
            // launched just above.
            GlobalScope.launch(SupervisorJob() + AppUtils.asyncDispatcher) {
                equalizerSystemSettings.saveChannelBalance()
            }
        }
    }
}
