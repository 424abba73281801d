/*
 * Holds one set of RateMessage arguments so that RateMessage can be called again with exactly
 * those values.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import com.zennera.precisevolume.viewmodels.MainViewModel

// Re-runs RateMessage with the captured arguments.
internal class RateMessagePreview(
    private val mainViewModel: MainViewModel,
    private val visible: Boolean,
    private val onDismissRequest: Function0<Any?>
) : Function0<Unit> {
    override fun invoke() {
        // No argument is changed between calls, so each invocation passes the same view model,
        // visibility and callback.
        RateMessage(mainViewModel, visible, onDismissRequest)
    }
}
