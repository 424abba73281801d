/*
 * Moves the MutableTransitionState's target to true; currentState follows once animated.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.animation.core.MutableTransitionState

fun alertDialogCustomVisibleEffect(
    transitionState: MutableTransitionState<Boolean>
) {
    transitionState.setTargetState(true)

}
