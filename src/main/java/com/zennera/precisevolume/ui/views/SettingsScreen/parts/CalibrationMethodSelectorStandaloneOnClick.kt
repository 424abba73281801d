package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.MutableBooleanState

/**
 * Click handler of the calibration method selector: expands the dropdown, then forwards the click.
 *
 * @param visible             Dropdown visibility state; set to true on click.
 * @param onClick             Caller's click callback, invoked after the dropdown is expanded.
 */
internal class CalibrationMethodSelectorStandaloneOnClick(
  private val `visible`: MutableBooleanState,
  private val onClick: () -> Unit,
) : () -> Unit {
  public override operator fun invoke() {
    // Expands the dropdown before calling onClick, so the callback already sees the dropdown as
    // visible.
    `visible`.value = true
    onClick()
  }
}
