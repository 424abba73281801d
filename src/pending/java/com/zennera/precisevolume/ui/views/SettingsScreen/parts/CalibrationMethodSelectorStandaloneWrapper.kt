/*
 * Holds every argument of one CalibrationMethodSelectorStandalone call so the Compose runtime can
 * call it as a (Composer, Int) lambda and replay that call with the same values.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes [CalibrationMethodSelectorStandalone] with the arguments of its last call.
 */
internal class CalibrationMethodSelectorStandaloneWrapper(
  private val selectedModeUUID: String?,
  private val paddingStart: Float,
  private val paddingEnd: Float,
  private val onClick: () -> Unit,
  private val onCalibrationModeChanged: (String, Int) -> Unit,
  private val changed: Int,
  private val default: Int,
) : (Composer, Int) -> Unit {
  public override operator fun invoke(composer: Composer, force: Int) {
    // The force argument is not used: the stored changed flags, with their lowest bit set, pass
    // through updateChangedFlags, and default is passed on unchanged.
    CalibrationMethodSelectorStandalone(
      selectedModeUUID,
      paddingStart,
      paddingEnd,
      onClick,
      onCalibrationModeChanged,
      composer,
      updateChangedFlags(changed or 1),
      default
    )
  }
}
