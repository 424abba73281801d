/*
 * Selects the profile with the given uuid through PrecisionProfilesViewModel, records "edit" as
 * the shared route, then navigates to "edit" from a coroutine launched on the supplied scope.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.parts

import androidx.navigation.NavController
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectableProfileAction(
    private val uuid: String,
    private val sharedFunctionality: SharedFunctionality,
    private val scope: CoroutineScope,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        PrecisionProfilesViewModel.selectProfile(uuid)
        sharedFunctionality.setRoute("edit")

        val context = PreciseVolumeApplication.currentApplication

        // Navigation runs inside the launched coroutine, so it happens only when the scope's
        // dispatcher runs it, after the selection and route update above have finished.
        scope.launch {
            delay(0)

            navController.navigate("edit")
        }
    }
}
