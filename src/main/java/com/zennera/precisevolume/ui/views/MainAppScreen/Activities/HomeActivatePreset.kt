/*
 * Waits 100 ms, then asks the precision controller to activate the preset by UUID with animation
 * off; it must be called from a coroutine.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.delay
import unnamed.Preset

suspend fun homeActivatePreset(
    mainViewModel: MainViewModel,
    data: Preset,
) {
    delay(100)
    mainViewModel.sharedFunctionality.precisionController.activatePreset(
        presetUUID = data.uuid,
        animated = false
    )
}
