/*
 * Click handler that calls the caller's onClick first and then opens the menu by setting showMenu
 * to true.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.runtime.MutableState

class SettingsModeSelectorToggle(
    private val onClick: () -> Unit,
    private val showMenu: MutableState<Boolean>,
    ) : () -> Unit {
    override fun invoke() {
        onClick()
        showMenu.value = true
    }
}
