/*
 * A zero-argument callback that does nothing, reached through a single shared companion instance.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

internal class SettingsCheckboxDefaultOnClicked : Function0<Unit> {
  override fun invoke() {
  }

  companion object {
    val INSTANCE: SettingsCheckboxDefaultOnClicked = SettingsCheckboxDefaultOnClicked()
  }
}
