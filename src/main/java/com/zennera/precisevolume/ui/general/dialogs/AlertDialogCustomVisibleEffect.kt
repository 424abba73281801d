package com.zennera.precisevolume.ui.general.dialogs

import unnamed.TransitionState

fun alertDialogCustomVisibleEffect(
    transitionState: TransitionState
) {
    // Only ever asks for the shown state; this effect never hides the dialog.
    transitionState.setTargetState(true)

}
