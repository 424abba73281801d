/*
 * Supplies a shared dialog title composable showing R.string.auto_eq_reset_title in
 * AppFonts.headingFont, resolved via LocalContext.current.getString when composed.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

object AutoEqUtilityActivityKotlinKtLambda5 {
  val resetDialogTitle: @Composable () -> Unit = { 
    Text(text = LocalContext.current.getString(R.string.auto_eq_reset_title), fontFamily =
        AppFonts.headingFont)
  }
}
