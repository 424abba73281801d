/*
 * Fills a lazy-list item with the expandable main volume slider, followed by the controls shown
 * between presets.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.BetweenPresetsOptions
import com.zennera.precisevolume.util.SharedFunctionalityVariables.HomeScreenVolumePresetsGridViewType
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.Composer
import unnamed.MutableValueState
import unnamed.NavController
import unnamed.ObservableState

/**
 * All five constructor values come from the enclosing screen, so this item reads and changes the
 * screen's own state.
 */
internal class HomeExpandableSliderItemLambda(
    private val navController: NavController,
    private val mainViewModel: MainViewModel,
    private val mainVolumeSliderIsExpanded: MutableValueState,
    private val homeScreenGridType: ObservableState<Any>,
    private val manageActivityResultLauncher: ActivityLauncher
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(it: LazyItemScope) {
        ExpandableVolumeSlider(
            navController,
            mainViewModel,
            {
                // Toggling flips the stored volumesExpanded preference and, separately, the local
                // expanded flag. Each is negated on its own, so they only match if they started
                // equal.
                val preferences = mainViewModel.sharedFunctionality.preferences
                val expanded = !preferences.volumesExpanded.value
                // apply() queues the write to preferences. The in-memory value is then set
                // directly, so the UI does not wait for the stored copy.
                preferences.preferencesEditor.putBoolean("volumesExpanded", expanded).apply()
                preferences.volumesExpanded.value = expanded
                // The flag is held untyped and cast to Boolean. A non-Boolean value throws a
                // ClassCastException here and at the read below.
                mainVolumeSliderIsExpanded.value = !(mainVolumeSliderIsExpanded.value as Boolean)
            },
            mainVolumeSliderIsExpanded.value as Boolean,
            Modifier,
            {}
        )

        // The grid type is cast from an untyped state. The third argument ignores its input and
        // marks the view model as dragging.
        BetweenPresetsOptions(
            homeScreenGridType.value as HomeScreenVolumePresetsGridViewType,
            manageActivityResultLauncher,
            { _ -> mainViewModel.isDragging.value = true }
        )
    }
}
