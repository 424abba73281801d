/*
 * Supplies a shared composable rendering R.string.bluetooth_permission_required in
 * AppFonts.bodyFont.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

object PrecisionProfilesActivityKotlinKtLambda4 {
  /**
   * The lambda takes one function-typed argument, which the body ignores, so only the text is
   * emitted.
   */
  val bluetoothPermissionText: @Composable ((() -> Unit) -> Unit) -> Unit = { 
    Text(text = stringResource(id = R.string.bluetooth_permission_required), fontFamily =
        AppFonts.bodyFont)
  }
}
