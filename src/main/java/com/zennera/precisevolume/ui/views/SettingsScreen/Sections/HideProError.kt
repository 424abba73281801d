/*
 * Callable that sets only the showHasProError flag to false. Other error flags are left as they
 * are.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.MutableBooleanState

class HideProError(
    private val showHasProError: MutableBooleanState
) : () -> Unit {
    override fun invoke() {
        showHasProError.value = false
    }
}
