/*
 * Callback that takes an Int, ignores it, and passes the captured UriHandler to AppLogger.openUrl.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import androidx.compose.ui.platform.UriHandler
import com.zennera.precisevolume.AppLogger

/** WizardPage5 open callback. */
internal class WizardPage5Open(
  private val uriHandler: UriHandler,
) : Function1<Int, Unit> {
  override operator fun invoke(it: Int) {
          AppLogger.openUrl(uriHandler)
      }
}
