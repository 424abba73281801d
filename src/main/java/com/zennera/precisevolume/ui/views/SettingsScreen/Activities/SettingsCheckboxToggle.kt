/*
 * Runs the click handler and then reports the opposite of the checked value captured at
 * construction.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

internal class SettingsCheckboxToggle(
  private val onClicked: Function0<Unit>,
  private val onCheckedChanged: Function1<Boolean, Unit>,
  private val checked: Boolean,
) : Function0<Unit> {
  override fun invoke() {
    onClicked()
    // For example, checked true sends false, and the same value is sent on every later call.
    onCheckedChanged(!checked)
  }
}
