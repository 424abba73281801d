package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.MutableBooleanState

/**
 * Click handler of one dropdown item: collapses the dropdown, then reports the chosen method.
 *
 * @param onCalibrationModeChanged Receives the UUID of the chosen method and its index.
 * @param index               Zero-based position of the chosen method.
 * @param visible             Dropdown visibility state; set to false to collapse the dropdown.
 */
internal class CalibrationMethodSelectorStandaloneSelectMode(
  private val onCalibrationModeChanged: (String, Int) -> Unit,
  private val `index`: Int,
  private val `visible`: MutableBooleanState,
) : () -> Unit {
  public override operator fun invoke() {
    // Collapses first, so the dropdown is already closed even if the callback throws or triggers
    // recomposition.
    `visible`.value = false
    // The UUID is derived from index via uuidFor; index itself is passed as well.
    onCalibrationModeChanged(PrecisionProfilesViewModel.uuidFor(index), index)
  }
}
