/*
 * Supplies a DialogScope action that turns the negative choice into the negative follow-up
 * message, which NegativeDismissButton, NegativeLinkButton and ClearNegativeMessage later reset.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.DialogScope
import unnamed.ObservableState

internal class NegativeRateDialog(
    private val onDismissRequest: Function0<Any?>,
    private val showNegativeMessage: ObservableState<Boolean>
) : Function1<DialogScope, Unit> {
    override fun invoke(it: DialogScope) {
        // showNegativeMessage is set true directly in the click handler, not in the dismiss block,
        // so it changes even if the scope runs onDismissRequest later.
        androidx.compose.material3.d.f(onClick = {
            it.dismiss {
                onDismissRequest()
            }
            showNegativeMessage.value = true
        }, content = `ComposableSingletons$RateMessageKt`.negativeChoiceContent)
    }
}
