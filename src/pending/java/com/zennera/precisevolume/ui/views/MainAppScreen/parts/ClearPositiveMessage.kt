package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.ActionCallback
import unnamed.ObservableState

internal class ClearPositiveMessage(
    private val showPositiveMessage: ObservableState<Boolean>
) : ActionCallback {
    /**
     * Setting false twice leaves the same state, so repeated calls are harmless.
     */
    override fun invoke() {
        showPositiveMessage.value = false
    }
}
