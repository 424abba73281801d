/*
 * Refreshes viewModel.settings, then fires the VolumeButtonOverride shortcut action only when
 * navigation is not hidden and showVBOShortcutOnNavBar holds true.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.AutomationViewModel
import unnamed.Af0
import unnamed.ShortcutAction

suspend fun volumeButtonOverrideSettingsRootEffect(
    viewModel: AutomationViewModel,
    hideNavigation: Boolean,
    showVBOShortcutOnNavBar: Af0<Boolean>
) {
    // This runs first, regardless of either flag.
    viewModel.settings.refresh()
    // Check if the user has the shortcut enabled
    if (!hideNavigation && showVBOShortcutOnNavBar.value) {
        viewModel.handleShortcutAction(ShortcutAction.VolumeButtonOverride)
    }
}
