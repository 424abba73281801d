/*
 * Captures a modifier and the onAdvance callback, then passes both by name to WizardPage2 whenever
 * invoke composes.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Re-invokes WizardPage2 on recomposition. */
internal class WizardPage2Lambda2(
  private val modifier: Modifier,
  private val onAdvance: () -> Unit,
) {
  @Composable
  operator fun invoke() {
          WizardPage2(modifier = modifier, onAdvance = onAdvance)
      }
}
