/*
 * A composable wrapper that forwards its shared functionality, view model and resources straight
 * into BluetoothProfileDialog and returns whatever that call returns, adding no state or logic of
 * its own.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import android.content.res.Resources
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

private class BluetoothProfileDialog4(
    private val sharedFunctionality: SharedFunctionality,
    private val viewModel: PrecisionProfilesViewModel,
    private val resources: Resources
) {

    // Restarts the dialog on recomposition
    @Composable
    operator fun invoke() = BluetoothProfileDialog(
        sharedFunctionality,
        viewModel,
        resources,
    )
}
