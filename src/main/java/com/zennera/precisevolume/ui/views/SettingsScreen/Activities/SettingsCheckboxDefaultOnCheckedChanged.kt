/*
 * Accepts a checked value and does nothing with it; the companion holds one shared instance for
 * reuse.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

internal class SettingsCheckboxDefaultOnCheckedChanged : Function1<Boolean, Unit> {
  override fun invoke(checked: Boolean) {
  }

  companion object {
    val INSTANCE: SettingsCheckboxDefaultOnCheckedChanged = SettingsCheckboxDefaultOnCheckedChanged()
  }
}
