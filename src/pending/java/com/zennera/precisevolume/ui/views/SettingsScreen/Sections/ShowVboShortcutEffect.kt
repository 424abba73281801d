/*
 * Sends the VolumeButtonOverride nav-bar event to the view model only when showVBOShortcutOnNavBar
 * is true, and otherwise does nothing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.State
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import unnamed.NavBarEvent

internal fun showVboShortcutEffect(
    showVBOShortcutOnNavBar: State<Boolean>,
    viewModel: AutomationViewModel,
) {
    // The state is read once per call and does not trigger later calls by itself.
    if (showVBOShortcutOnNavBar.value) {
        viewModel.onNavBarEvent(NavBarEvent.VolumeButtonOverride)
    }
}
