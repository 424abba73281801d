package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composable

/**
 * Slot content of the Bluetooth device selection dialog that draws nothing. Stateless.
 */
internal class BluetoothProfileDialogEmptyContent private constructor() {
  /**
   * The argument is ignored; this slot draws nothing, whatever it receives.
   */
  @Composable
  public operator fun invoke(it: Function1<*, *>) {
    // Intentionally empty
  }

  public companion object {
    public val instance: BluetoothProfileDialogEmptyContent = BluetoothProfileDialogEmptyContent()
  }
}
