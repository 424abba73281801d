/*
 * Activates a tapped preset. It sets isSliding on the view model and waits 100 ms inside the
 * launched block before calling activatePreset with the preset's uuid and false. It marks that
 * uuid as selected right away.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.launchOnAsyncThread
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.VolumePresetData

internal class HomeActivateAfterDelay(
    private val mainViewModel: MainViewModel,
    private val data1: VolumePresetData
) : Function0<Any?> {

    override fun invoke() {
        mainViewModel.isSliding.update(true)

        // The delay is inside the block passed to launchOnAsyncThread, not in invoke itself.
        launchOnAsyncThread {
            kotlinx.coroutines.delay(100)
            mainViewModel.sharedFunctionality.presetController.activatePreset(
                data1.uuid,
                false
            )
        }
        mainViewModel.sharedFunctionality.selectedPreset.update(data1.uuid)
    }
}
