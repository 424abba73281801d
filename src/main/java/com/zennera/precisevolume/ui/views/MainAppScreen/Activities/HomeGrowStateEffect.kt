/*
 * Suspend block that marks a card as grown and clears the switching flag; the scope argument is
 * not used.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import unnamed.AnimationScope2
import unnamed.MutableBooleanState

internal class HomeGrowStateEffect(
    private val isGrown: MutableBooleanState,
    private val isSwitching: MutableBooleanState
) : suspend (AnimationScope2) -> Unit {

    override suspend fun invoke(scope: AnimationScope2) {
        isGrown.value = true
        isSwitching.value = false
    }
}
