/*
 * Wraps a call to LowerPart, which takes no arguments, in a composable invoke operator.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import androidx.compose.runtime.Composable

/** Re-invokes LowerPart on recomposition. */
internal class WizardPage1LowerPart2 {
  @Composable
  operator fun invoke() {
          LowerPart()
      }
}
