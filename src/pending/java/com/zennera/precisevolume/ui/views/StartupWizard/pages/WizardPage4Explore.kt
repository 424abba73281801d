/*
 * Singleton click handler whose only action is a call to AppLogger.trace().
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import com.zennera.precisevolume.AppLogger

/** WizardPage4 explore button onClick. */
internal object WizardPage4Explore : Function0<Unit> {
  override operator fun invoke() {
          AppLogger.trace()
      }
}
