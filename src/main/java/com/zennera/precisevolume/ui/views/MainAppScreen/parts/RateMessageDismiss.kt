/*
 * Wraps a callback so that invoking this object calls onDismissRequest and discards its result.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts


internal class RateMessageDismiss(private val onDismissRequest: Function0<Any?>) : Function0<Any?> {
    override fun invoke() {
        this.onDismissRequest()
    }
}
