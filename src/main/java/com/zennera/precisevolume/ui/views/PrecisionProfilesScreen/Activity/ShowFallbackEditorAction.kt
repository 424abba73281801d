package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.MutableState

// Local helper to hide the 3-dot menu and show fallback profile editor
internal class ShowFallbackEditorAction(
    private val show3DotMenu: MutableState<Boolean>,
    private val showDefaultFallbackProfileEditor: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Closes the menu and opens the editor in one click. Both states are set before the next
     * recomposition.
     */
    override fun invoke() {
        show3DotMenu.value = false
        showDefaultFallbackProfileEditor.value = true
    }
}
