/*
 * A click handler that opens one fixed address through the given UriOpener by calling
 * AppUtils.openUrl.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.AppUtils
import unnamed.UriOpener

internal class OpenUrlAction(
    private val uriHandler: UriOpener
) : () -> Unit {
    override fun invoke() =
        AppUtils.openUrl(uriHandler,
            "https://app-redirect.example/"
        )
}
