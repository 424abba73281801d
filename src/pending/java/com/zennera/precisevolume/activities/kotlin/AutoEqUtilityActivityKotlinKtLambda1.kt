/*
 * Supplies a shared top bar title composable showing R.string.auto_eq_import_name in
 * AppFonts.topBarTitleFont.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.CustomColorsPalette
import unnamed.AppFonts

object AutoEqUtilityActivityKotlinKtLambda1 {
  /**
   * The color comes from CustomColorsPalette.localCustomColorsPalette.current.textColor and the
   * text from LocalContext, both read when this composes.
   */
  val topBarTitle: @Composable () -> Unit = { 
    Text(color = CustomColorsPalette.localCustomColorsPalette.current.textColor, text =
        LocalContext.current.getString(R.string.auto_eq_import_name), fontFamily =
        AppFonts.topBarTitleFont)
  }
}
