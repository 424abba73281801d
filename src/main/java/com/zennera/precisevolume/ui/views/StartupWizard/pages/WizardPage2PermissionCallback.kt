/*
 * Handles one permission result by calling onAdvance only when the permission was granted; a
 * denial does nothing.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

/** WizardPage2 permission-result callback: advances when granted. */
internal class WizardPage2PermissionCallback(
  private val onAdvance: () -> Unit,
) : Function1<Boolean, Unit> {
  override operator fun invoke(isAllowed: Boolean) {
          if (isAllowed) { onAdvance() }
      }
}
