/*
 * Add-profile action. With Bluetooth permission, it loads the paired devices and then raises
 * loadingFlow; without it, it sends true through testEventHolder instead.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AppContextHolder

class ProfileAddAction(
    private val viewModel: PrecisionProfilesViewModel,
): () -> Unit {
    override fun invoke() {
        if (PrecisionProfilesViewModel.hasBluetoothPermission(
                viewModel,
                AppContextHolder.appContext()
            )) {
            viewModel.loadPairedBluetoothDevices()
            viewModel.loadingFlow.set(true)
        } else {
            viewModel.testEventHolder.send(true)
        }
    }
}
