/*
 * Adapts a click handler into a Function0 that simply calls it.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

internal class SettingsClickableOnClick(
  private val onClicked: Function0<Unit>,
) : Function0<Unit> {
  override fun invoke() {
    onClicked()
  }
}
