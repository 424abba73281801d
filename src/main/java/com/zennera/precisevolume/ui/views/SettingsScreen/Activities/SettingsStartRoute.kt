/*
 * Navigates the main view model to the settings route by its string key.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel

internal fun MainViewModel.setSettingsRoute() {
    setRoute("settings")
}
