/*
 * Wraps a checked-state callback so every change first runs the click handler and then forwards
 * the new value unchanged.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

internal class SettingsCheckboxChangeCallback(
  private val onClicked: Function0<Unit>,
  private val onCheckedChanged: Function1<Boolean, Unit>,
) : Function1<Boolean, Unit> {
  override fun invoke(input: Boolean) {
    onClicked()
    onCheckedChanged(input)
  }
}
