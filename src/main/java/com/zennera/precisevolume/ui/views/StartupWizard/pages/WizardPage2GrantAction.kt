/*
 * Starts the notification permission request through a launcher the caller supplies, so the result
 * arrives in that launcher's registered callback.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import androidx.activity.result.ActivityResultLauncher

/** WizardPage2: requests the notification permission. */
internal class WizardPage2GrantAction(
  private val requestNotificationPermission: ActivityResultLauncher<String>,
) : Function0<Unit> {
  override operator fun invoke() {
          requestNotificationPermission.launch("android.permission.POST_NOTIFICATIONS")
      }
}
