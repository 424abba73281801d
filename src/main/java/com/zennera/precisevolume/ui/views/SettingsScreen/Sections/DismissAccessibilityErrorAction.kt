package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.MutableBooleanState

/** Hides the accessibility-required dialog once the allow button has opened the accessibility settings. */
class DismissAccessibilityErrorAction(
    private val showAccessibilityRequiredError: MutableBooleanState,
) : () -> Unit {
    override fun invoke() {
        showAccessibilityRequiredError.value = false
    }
}
