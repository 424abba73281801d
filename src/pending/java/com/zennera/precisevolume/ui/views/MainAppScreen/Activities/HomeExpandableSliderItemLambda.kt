package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.lazy.LazyItemScope
import com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.BetweenPresetsOptions
import com.zennera.precisevolume.util.SharedFunctionalityVariables.HomeScreenVolumePresetsGridViewType
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.Composer
import unnamed.MutableValueState
import unnamed.NavController
import unnamed.ObservableState

internal class HomeExpandableSliderItemLambda(
    private val navController: NavController,
    private val mainViewModel: MainViewModel,
    private val mainVolumeSliderIsExpanded: MutableValueState<Boolean>,
    private val homeScreenGridType: ObservableState<Any>,
    private val manageActivityResultLauncher: ActivityLauncher
) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        ExpandableVolumeSlider(
            navController,
            mainViewModel,
            {
                // The new state is the negation of the saved preference, not of
                // mainVolumeSliderIsExpanded. The two are flipped separately and stay out of step
                // if they start out different.
                val preferences = mainViewModel.sharedFunctionality.preferences
                val expanded = !preferences.volumesExpanded.value
                // apply() writes the preference asynchronously. The in-memory value is updated
                // right after, without waiting for the write.
                preferences.preferencesEditor.putBoolean("volumesExpanded", expanded).apply()
                preferences.volumesExpanded.update(expanded)
                mainVolumeSliderIsExpanded.value = !mainVolumeSliderIsExpanded.value
            },
            mainVolumeSliderIsExpanded.value,
            null,
            {},
            composer,
            0x30048,
            16
        )

        // The cast throws ClassCastException if the grid type holds anything else. The drag
        // callback only sets isDragging to true and never clears it.
        BetweenPresetsOptions(
            homeScreenGridType.value as HomeScreenVolumePresetsGridViewType,
            manageActivityResultLauncher,
            { _ -> mainViewModel.isDragging.update(true) },
            composer,
            64
        )
    }
}
