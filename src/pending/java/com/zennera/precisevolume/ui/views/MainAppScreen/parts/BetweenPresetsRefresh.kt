/*
 * Holds the grid view type, the launcher and the grid-change callback, and passes them to
 * BetweenPresetsOptions when invoked as composable content.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.util.SharedFunctionalityVariables.HomeScreenVolumePresetsGridViewType
import unnamed.ActivityLauncher

internal class BetweenPresetsRefresh(
    private val homeScreenGridType: HomeScreenVolumePresetsGridViewType,
    private val manageActivityResultLauncher: ActivityLauncher,
    private val onGridViewChanged: (HomeScreenVolumePresetsGridViewType) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passed by position, so the order must match the parameters of BetweenPresetsOptions.
        BetweenPresetsOptions(homeScreenGridType, manageActivityResultLauncher, onGridViewChanged)
    }
}
