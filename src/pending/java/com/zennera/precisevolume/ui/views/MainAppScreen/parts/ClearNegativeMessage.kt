package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.ActionCallback
import unnamed.ObservableState

internal class ClearNegativeMessage(
    private val showNegativeMessage: ObservableState<Boolean>
) : ActionCallback {
    /**
     * Setting false twice leaves the same state, so repeated calls are harmless.
     */
    override fun invoke() {
        showNegativeMessage.value = false
    }
}
