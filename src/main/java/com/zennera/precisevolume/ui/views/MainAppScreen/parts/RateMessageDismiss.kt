package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.ActionCallback

/**
 * Forwards to the wrapped callback and adds no state or checks of its own.
 */
internal class RateMessageDismiss(private val onDismissRequest: ActionCallback) : ActionCallback {
    override fun invoke() {
        this.onDismissRequest()
    }
}
