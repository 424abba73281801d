package com.zennera.precisevolume.ui.general.dialogs

import unnamed.FocusManager
import unnamed.j.ObservableState
import unnamed.j.TransitionState

/**
 * Both state values are cast to Boolean; any other value type throws ClassCastException.
 */
fun alertDialogCustomFocusEffect(
    keyboardState: ObservableState,
    transitionState: TransitionState,
    focusManager: FocusManager,
) {
    // Clear focus once the keyboard is hidden while the dialog is still shown
    if (!(keyboardState.value as Boolean) && (transitionState.currentState.value as Boolean)) {
        focusManager.clearFocus(true)
    }

}
