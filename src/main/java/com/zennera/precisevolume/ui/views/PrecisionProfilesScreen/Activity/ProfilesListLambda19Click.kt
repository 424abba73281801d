package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

internal class ProfilesListLambda19Click(
    private val handler: (() -> Unit) -> Unit,
) : () -> Unit {

    // Hands the handler an action that hides the USB DAC alert.
    override fun invoke() {
        // The USB DAC alert stays visible unless the handler runs this action.
        handler {
            PrecisionProfilesViewModel.showUsbDacAlert.value = false
        }
    }
}
