/*
 * Supplies a shared top bar title composable showing R.string.manage_volume_presets_name in
 * AppFonts.screenTitleFont.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.AppFonts

object ManagePresetsActivityKotlinKtLambda1 {
  /**
   * The text color comes from LocalCustomColorsPalette.current.textColor, read at composition,
   * rather than from MaterialTheme.
   */
  val topBarTitle: @Composable () -> Unit = { 
    Text(color = LocalCustomColorsPalette.current.textColor, text =
        LocalContext.current.getString(R.string.manage_volume_presets_name), fontFamily =
        AppFonts.screenTitleFont)
  }
}
