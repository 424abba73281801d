package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.MutableState

// Local helper to hide the 3-dot menu
internal class HideMenuAction(
    private val show3DotMenu: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Always writes false, so extra calls while already hidden change nothing.
     */
    override fun invoke() {
        show3DotMenu.value = false
    }
}
