package com.zennera.precisevolume.ui.overlays.dialogs

import unnamed.TransitionState

fun setTransitionVisible(transitionState: TransitionState) {
    // Only sets the target state; the current state is left unchanged here.
    transitionState.setTargetState(true)
}
