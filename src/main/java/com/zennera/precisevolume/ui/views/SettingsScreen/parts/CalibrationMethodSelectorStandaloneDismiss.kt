package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.MutableBooleanState

/**
 * Dismiss handler of the calibration method dropdown.
 *
 * @param visible             Dropdown visibility state; set to false to collapse the dropdown.
 */
internal class CalibrationMethodSelectorStandaloneDismiss(
  private val `visible`: MutableBooleanState,
) : () -> Unit {
  public override operator fun invoke() {
    // Only collapses the dropdown; dismissing reports no selection to the caller.
    `visible`.value = false
  }
}
