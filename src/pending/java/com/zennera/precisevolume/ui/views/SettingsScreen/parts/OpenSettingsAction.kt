/*
 * Logs the display-over-other-apps action through AppLogger, then passes `it` a
 * ConfirmDismissAction wrapping onDismissRequest.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import com.zennera.precisevolume.AppLogger

internal class OpenSettingsAction(
    private val onDismissRequest: () -> Unit,
    private val it: (() -> Unit) -> Unit
) : () -> Unit {
    override fun invoke() {
        AppLogger.onDisplayOverOtherAppsAction()
        it(ConfirmDismissAction(onDismissRequest))
    }
}
