/*
 * Captures a modifier and forwards it to WizardPage4 each time the composable invoke runs.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Re-invokes WizardPage4 on recomposition. */
internal class WizardPage4Lambda(
  private val modifier: Modifier,
) {
  @Composable
  operator fun invoke() {
          WizardPage4(modifier)
      }
}
