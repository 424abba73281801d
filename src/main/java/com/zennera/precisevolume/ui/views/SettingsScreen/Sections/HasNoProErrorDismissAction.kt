/*
 * Closes the no-Pro error by setting the shared showHasNoProError flag back to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.MutableState

class HasNoProErrorDismissAction(
    private val showHasNoProError: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showHasNoProError.value = false
    }
}
