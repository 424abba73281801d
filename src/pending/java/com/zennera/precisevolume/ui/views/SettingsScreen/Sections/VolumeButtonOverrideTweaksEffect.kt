/*
 * Fires the VolumeButtonOverride shortcut action on the view model whenever
 * showVBOShortcutOnNavBar holds true; unlike the settings-root effect, hideNavigation plays no
 * part here.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.AutomationViewModel
import unnamed.Af0
import unnamed.ShortcutAction

suspend fun volumeButtonOverrideTweaksEffect(
    showVBOShortcutOnNavBar: Af0<Boolean>,
    viewModel: AutomationViewModel
) {
    // Check if the user has the shortcut enabled
    if (showVBOShortcutOnNavBar.value) {
        viewModel.handleShortcutAction(ShortcutAction.VolumeButtonOverride)
    }
}
