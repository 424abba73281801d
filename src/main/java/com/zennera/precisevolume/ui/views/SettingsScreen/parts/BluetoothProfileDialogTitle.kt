/*
 * Shows the dialog's title as a single Text, using a localized string resource and the dialog
 * title font.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * Title of the Bluetooth device selection dialog. Stateless.
 */
internal class BluetoothProfileDialogTitle private constructor() {
  @Composable
  public operator fun invoke() {
    Text(
      text = stringResource(R.string.select_bluetooth_device_dialog_title),
      fontFamily = AppFonts.dialogTitleFont
    )
  }

  public companion object {
    /**
     * The private constructor leaves this the only instance, so callers reuse it instead of
     * creating their own.
     */
    public val instance: BluetoothProfileDialogTitle = BluetoothProfileDialogTitle()
  }
}
