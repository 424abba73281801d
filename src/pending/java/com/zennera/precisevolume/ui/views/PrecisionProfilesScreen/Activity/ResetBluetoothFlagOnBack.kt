package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

// Local helper to trigger back and reset the view model flag
internal class ResetBluetoothFlagOnBack(
    private val backPressed: () -> Unit,
) : () -> Unit {
    /**
     * Runs the caller's back action first, then clears the view-model flag.
     */
    override fun invoke() {
        backPressed()
        // Reset happens after backPressed(), so that handler still sees the flag set.
        PrecisionProfilesViewModel.bluetoothFlagFlow.h(false)
    }
}
