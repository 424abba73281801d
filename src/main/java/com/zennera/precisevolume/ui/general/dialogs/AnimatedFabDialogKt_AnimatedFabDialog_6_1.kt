package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

// Clears focus once the keyboard is hidden while the dialog is visible
internal fun requestFocusIfVisible(
    keyboardState: State<Boolean>,
    visibleState: State<Boolean>,
    focusManager: FocusManager
) {
    if (!keyboardState.value && visibleState.value) {
        // force = true clears focus even from a node that has captured it.
        focusManager.clearFocus(true)
    }
}
