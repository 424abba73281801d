/*
 * Opens a fixed external web page through AppUtils, then passes onDismiss a reset that clears the
 * pending flag and the conflict list.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.ui.platform.UriHandler
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

internal class OpenRedirectLambda(
    private val uriHandler: UriHandler,
    private val onDismiss: (() -> Unit) -> Unit,
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel
) : Function0<Unit> {
    override fun invoke() {
        AppUtils.openUrl(uriHandler, "https://redirect.vendor.example/")
        // This call comes after openUrl returns, so the reset is handed over only after the page
        // is opened.
        onDismiss.invoke(
            ResetConflictStateLambda(equalizerSettingsViewModel)
        )
    }
}
