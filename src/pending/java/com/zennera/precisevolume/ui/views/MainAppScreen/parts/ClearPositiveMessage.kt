/*
 * Resets the shared showPositiveMessage state to false when invoked, the same reset the
 * positive-message actions run on dismissal.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.ObservableState

internal class ClearPositiveMessage(
    private val showPositiveMessage: ObservableState<Boolean>
) : Function0<Any?> {
    override fun invoke() {
        showPositiveMessage.value = false
    }
}
