/*
 * Carries out the compatibility check's confirming action. It may advance isProFlow, applies the
 * loudness target gain and input gain, and resets the equalizer bands. Only then does it branch on
 * testResult.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import androidx.compose.runtime.State
import androidx.navigation.NavController
import unnamed.PrecisionProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class combatibilityCheckLambda2(
    private val sharedFunctionality: SharedFunctionality,
    private val viewModel: PrecisionProfilesViewModel,
    private val testResult: State<Int>,
    private val currentlyEditingProfile: State<PrecisionProfile>,
    private val scope: CoroutineScope,
    private val navController: NavController,
) {
    fun invoke() {
        // advance is called only while currentValue is 0. Any other value leaves isProFlow alone.
        if (sharedFunctionality.isProFlow.currentValue() == 0) {
            sharedFunctionality.isProFlow.advance()
        }
        viewModel.applyLoudnessTargetGain()
        viewModel.applyInputGain()
        viewModel.resetEqualizerBands()
        // Only exactly 1 opens the calibrator. Any other value, such as 2 or 0, takes the playback
        // branch.
        if(testResult.value == 1) {
            sharedFunctionality.setRoute("calibrator")
            // The route is set before the coroutine starts, and openCalibrator runs later on
            // scope.
            scope.launch {
                openCalibrator(viewModel, navController, currentlyEditingProfile)
            }
        } else {
            val addedUUID = currentlyEditingProfile.value.uuid
            // This builds a new list instead of changing the one the flow holds, so the flow's
            // value is replaced as a whole.
            val tempHolder = viewModel.devicesFlow.value.toMutableList() //save local copy
            tempHolder += addedUUID //add new item to list
            viewModel.devicesFlow.value = tempHolder // update main attribute
            viewModel.gainFlow.value = true
            viewModel.startPlayback()
        }
    }
}
