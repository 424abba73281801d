/*
 * Click handler that activates a preset. It sets the view model's sliding flag, starts
 * homeActivatePreset through AppUtils.launchOnAsyncThread, and passes the same preset UUID to the
 * dismiss events' requestPreset from the handler itself.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.Preset

class HomeActivateClick(
    private val mainViewModel: MainViewModel,
    private val data: Preset
) : () -> Unit {
    override operator fun invoke() {
        mainViewModel.isSliding.setValue(true)
        AppUtils.launchOnAsyncThread {
            homeActivatePreset(
                mainViewModel = mainViewModel,
                data = data,
            )
        }
        mainViewModel.sharedFunctionality.dismissEvents.requestPreset(data.uuid)
    }
}
