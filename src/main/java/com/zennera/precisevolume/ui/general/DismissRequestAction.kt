/*
 * Wraps a callback as a function object that forwards each invocation.
 */
package com.zennera.precisevolume.ui.general

class DismissRequestAction(private val onDismissRequest: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
