/*
 * Renders d.u with the caller's content. On click, it hands dismiss a lambda that passes false to
 * PrecisionProfilesViewModel.playingFlow.h, sets the shared route to "edit", and then navigates to
 * "edit".
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.d
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Composable
fun EditDeviceButton(
    sharedFunctionality: SharedFunctionality,
    dismiss: (() -> Unit) -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    d.u(
        onClick = {
            dismiss {
                PrecisionProfilesViewModel.playingFlow.h(false)
                sharedFunctionality.setRoute("edit")
                // Dispatchers.Main queues the navigation for a later main-thread pass, so it runs
                // after setRoute. A null navController skips it.
                GlobalScope.launch(Dispatchers.Main) {
                    PrecisionProfilesViewModel.navController?.navigate("edit")
                }
            }
        },
        content = content,
    )
}
