/*
 * Handles a click by requesting permissions through the caller's launcher. When AppLogger reports
 * that the permissions are already granted, it calls onAdvance instead.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import com.zennera.precisevolume.AppLogger
import com.zennera.precisevolume.util.Permissions

/** WizardPage3 grant button onClick. */
internal class WizardPage3Advance(
  private val context: Context,
  private val launcher: ActivityResultLauncher<Array<String>>,
  private val onAdvance: () -> Unit,
) : Function0<Unit> {
  override operator fun invoke() {
          if (!AppLogger.arePermissionsGranted(context)) {
              // Above API level R, the whole Permissions.permissions array is requested. At level
              // R and below, only fine location is requested.
              if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                  launcher.launch(Permissions.permissions)
              } else {
                  launcher.launch(arrayOf("android.permission.ACCESS_FINE_LOCATION"))
              }
          } else {
              onAdvance()
          }
      }
}
