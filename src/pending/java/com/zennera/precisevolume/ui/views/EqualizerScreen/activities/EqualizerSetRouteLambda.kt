/*
 * Switches the view model's route to the equalizer screen; invoke suspends, so it must be called
 * from a coroutine.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.Route

internal class EqualizerSetRouteLambda(private val mainViewModel: MainViewModel) {
    suspend fun invoke() {
        mainViewModel.setRoute(Route.Equalizer)
    }
}
