package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.MutableState

/**
 * Marks this row as grown and clears the shared flag so later rows skip the grow animation.
 */
suspend fun homeSwitchingEffect(
    isGrown: MutableState<Boolean>,
    isSwitching: MutableState<Boolean>,
) {
    isGrown.value = true
    isSwitching.value = false
}
