/*
 * Singleton action that sets the view model's shared bluetoothFlagFlow to true whenever invoked.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

object BluetoothFlagAction: () -> Unit {
    override fun invoke() {
        PrecisionProfilesViewModel.bluetoothFlagFlow.set(true)
    }
}
