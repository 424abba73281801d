/*
 * Click handler that opens the better audio detection page through openUrl, using the uriHandler
 * given at construction.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.ui.platform.UriHandler
import com.zennera.precisevolume.AppUtils.openUrl

internal class OpenBetterAudioDetectionUrl(
    private val uriHandler: UriHandler,
) : () -> Unit {
    override fun invoke() = openUrl(uriHandler, "https://redirect.app.example/better-audio-detection")
}
