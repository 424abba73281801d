/*
 * Supplies a DialogScope action for the positive follow-up message that closes it and passes the
 * Google Play listing for this app's package id to AppLogger.openUri.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import com.zennera.precisevolume.AppLogger
import unnamed.DialogScope
import unnamed.ObservableState
import unnamed.UriLauncher

internal class PositiveRateButton(
    private val uriHandler: UriLauncher,
    private val showPositiveMessage: ObservableState<Boolean>
) : Function1<DialogScope, Unit> {
    override fun invoke(it: DialogScope) {
        // This action calls d.a where the other actions call d.f; dismissal is requested before
        // openUri, which sits outside the dismiss block.
        androidx.compose.material3.d.a(onClick = {
            it.dismiss {
                showPositiveMessage.value = false
            }
            AppLogger.openUri(
                uriHandler,
                "https://play.google.com/store/apps/details?id=com.zennera.precisevolume"
            )
        }, content = `ComposableSingletons$RateMessageKt`.rateButtonContent)
    }
}
