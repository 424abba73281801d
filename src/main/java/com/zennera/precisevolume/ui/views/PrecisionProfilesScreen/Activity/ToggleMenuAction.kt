package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.MutableState

// Local helper to toggle 3-dot menu visibility
internal class ToggleMenuAction(
    private val show3DotMenu: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Flips the shared state, so two calls in a row restore the original visibility.
     */
    override fun invoke() {
        show3DotMenu.value = !show3DotMenu.value
    }
}
