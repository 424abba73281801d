/*
 * Receives the map of permission results and advances when AppLogger reports the permissions
 * granted, checking through context instead of reading the map's values.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import android.content.Context
import com.zennera.precisevolume.AppLogger

/** WizardPage3 permissions-result callback. */
internal class WizardPage3PermissionsResult(
  private val context: Context,
  private val onAdvance: () -> Unit,
) : Function1<Map<String, Boolean>, Unit> {
  override operator fun invoke(permissions: Map<String, Boolean>) {
          permissions.entries.forEach {
              // The check repeats for each entry, so an empty map never advances.
              if (AppLogger.arePermissionsGranted(context)) { onAdvance() }
          }
      }
}
