/*
 * Click handler for the documentation row; it opens the better audio detection address through
 * openUrl and the given uriHandler.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.ui.platform.UriHandler
import com.zennera.precisevolume.AppUtils.openUrl

internal class OpenDocumentationUrl(
    private val uriHandler: UriHandler,
) : () -> Unit {
    override fun invoke() = openUrl(uriHandler, "https://redirect.app.example/better-audio-detection")
}
