/*
 * Sets the transition's target state to true, starting its move toward visible.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import androidx.compose.animation.core.MutableTransitionState

fun setTransitionVisible(transitionState: MutableTransitionState<Boolean>) {
    transitionState.setTargetState(true)
}
