/*
 * Callback that calls setEnabled(true) on the view model each time it runs; it never passes false,
 * so it cannot disable.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

internal class EqualizerSettingsRoot4Lambda5(
  private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
) : () -> Unit {
  override operator fun invoke(): Unit =
    run {
      equalizerSettingsViewModel.setEnabled(true)
    }
}
