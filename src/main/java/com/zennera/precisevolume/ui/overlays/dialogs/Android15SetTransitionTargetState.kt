/*
 * Sets the transition's target state to true, so any bound animation runs toward it.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import androidx.compose.animation.core.MutableTransitionState

fun android15SetTransitionTargetState(transitionState: MutableTransitionState<Boolean>) {
    transitionState.targetState = true
}
