/*
 * Click callback that asks the view model to show the equalizer conflict resolution dialog,
 * passing the Context captured at construction.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import android.content.Context

import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

internal class EqualizerSettingsRoot4Lambda4(
  private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
  private val context: Context,
) : () -> Unit {
  override operator fun invoke(): Unit =
    run {
      equalizerSettingsViewModel.showEqualizerConflictResolutionDialog(context)
    }
}
