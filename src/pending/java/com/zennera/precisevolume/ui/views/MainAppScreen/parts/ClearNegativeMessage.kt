/*
 * Resets the shared showNegativeMessage state to false when invoked, the same reset the
 * negative-message actions run on dismissal.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.ObservableState

internal class ClearNegativeMessage(
    private val showNegativeMessage: ObservableState<Boolean>
) : Function0<Any?> {
    override fun invoke() {
        showNegativeMessage.value = false
    }
}
