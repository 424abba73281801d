/*
 * Sets the transition state's target to true, so any Compose transition observing it animates
 * toward true.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import androidx.compose.animation.core.MutableTransitionState
import unnamed.Rr

suspend fun Rr.android15StyleBeta2Transition(transitionState: MutableTransitionState<Boolean>) {
    transitionState.setTarget(true)
}
