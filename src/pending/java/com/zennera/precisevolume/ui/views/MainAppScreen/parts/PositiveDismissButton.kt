/*
 * Supplies a DialogScope action that closes the positive follow-up message, with its content taken
 * from positiveCloseContent.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.DialogScope
import unnamed.ObservableState

internal class PositiveDismissButton(
    private val showPositiveMessage: ObservableState<Boolean>
) : Function1<DialogScope, Unit> {
    override fun invoke(it: DialogScope) {
        androidx.compose.material3.d.f(onClick = {
            it.dismiss {
                // Like its negative counterpart, the reset happens only when the scope runs this
                // block.
                showPositiveMessage.value = false
            }
        }, content = `ComposableSingletons$RateMessageKt`.positiveCloseContent)
    }
}
