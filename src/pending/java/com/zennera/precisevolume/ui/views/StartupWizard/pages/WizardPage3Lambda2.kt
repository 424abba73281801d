/*
 * Captures the view model, modifier and onAdvance callback, then hands them in that order to
 * WizardPage3 each time invoke composes.
 */
package com.zennera.precisevolume.ui.views.StartupWizard.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.viewmodels.MainViewModel

/** Re-invokes WizardPage3 on recomposition. */
internal class WizardPage3Lambda2(
  private val mainViewModel: MainViewModel,
  private val modifier: Modifier,
  private val onAdvance: () -> Unit,
) {
  @Composable
  operator fun invoke() {
          WizardPage3(mainViewModel, modifier, onAdvance)
      }
}
