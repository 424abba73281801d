/*
 * Binds one fixed grid view type to a change callback, so a click handler with no arguments can
 * report that type.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import com.zennera.precisevolume.util.SharedFunctionalityVariables.HomeScreenVolumePresetsGridViewType

internal class BetweenPresetsGridSelection(
    private val onGridViewChanged: (HomeScreenVolumePresetsGridViewType) -> Unit,
    private val homeScreenGridType: HomeScreenVolumePresetsGridViewType,
) : () -> Unit {
    override fun invoke() {
        onGridViewChanged(homeScreenGridType)
    }
}
