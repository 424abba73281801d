/*
 * Supplies a DialogScope action for the negative follow-up message that both closes it and hands a
 * fixed feedback address, with the uri handler, to AppLogger.openUri.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import com.zennera.precisevolume.AppLogger
import unnamed.DialogScope
import unnamed.ObservableState
import unnamed.UriLauncher

internal class NegativeLinkButton(
    private val uriHandler: UriLauncher,
    private val showNegativeMessage: ObservableState<Boolean>
) : Function1<DialogScope, Unit> {
    override fun invoke(it: DialogScope) {
        // Dismissal is requested first and openUri is called next in the same handler; openUri
        // sits outside the dismiss block, so it does not wait for that block to run.
        androidx.compose.material3.d.f(onClick = {
            it.dismiss {
                showNegativeMessage.value = false
            }
            AppLogger.openUri(
                uriHandler,
                "https://redirect.example/feedback"
            )
        }, content = `ComposableSingletons$RateMessageKt`.feedbackButtonContent)
    }
}
