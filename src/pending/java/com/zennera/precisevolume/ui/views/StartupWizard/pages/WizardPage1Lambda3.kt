/*
 * Captures a modifier and the isResized flag so that WizardPage1 can be composed later with the
 * same arguments.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Re-invokes WizardPage1 on recomposition. */
internal class WizardPage1Lambda3(
  private val modifier: Modifier,
  private val isResized: Boolean,
) {
  @Composable
  operator fun invoke() {
          WizardPage1(modifier, isResized)
      }
}
