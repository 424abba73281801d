/*
 * Captures the isResized flag and forwards it unchanged to UpperPart each time invoke composes.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import androidx.compose.runtime.Composable

/** Re-invokes UpperPart on recomposition. */
internal class WizardPage1UpperPart4(
  private val isResized: Boolean,
) {
  @Composable
  operator fun invoke() {
          UpperPart(isResized)
      }
}
