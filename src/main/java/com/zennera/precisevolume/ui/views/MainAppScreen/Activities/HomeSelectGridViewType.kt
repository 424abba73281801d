/*
 * Click handler for a grid view type choice: it marks a switch in progress, stores the layout that
 * matches the position, then passes action a callback that clears isDragging.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.util.SharedFunctionalityVariables.HomeScreenVolumePresetsGridViewType
import com.zennera.precisevolume.viewmodels.MainViewModel

class HomeSelectGridViewType(
        private val isSwitching: MutableState<Boolean>,
        private val index: Int,
        private val mainViewModel: MainViewModel,
        private val action: (() -> Unit) -> Unit,
) : Function0<Unit> {

        override fun invoke() {
                // The switching flag is set before the preference is written, so it is already
                // true when the new layout value is stored.
                isSwitching.value = true
                // Position 0 maps to GRID, 1 to LIST and 2 to LIST_NO_COLORS; any other index
                // stores nothing but still sets isSwitching and calls action.
                if (index == 0) {
                        mainViewModel.sharedFunctionality.preferences
                                .set(HomeScreenVolumePresetsGridViewType.GRID)
                } else if (index == 1) {
                        mainViewModel.sharedFunctionality.preferences
                                .set(HomeScreenVolumePresetsGridViewType.LIST)
                } else if (index == 2) {
                        mainViewModel.sharedFunctionality.preferences
                                .set(HomeScreenVolumePresetsGridViewType.LIST_NO_COLORS)
                }
                action(HomeClearDraggingNestedAction(mainViewModel))
        }
}
