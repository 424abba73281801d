/*
 * Supplies a shared RowScope composable that renders the R.string.action_reset text in
 * AppFonts.buttonFont.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

object AutoEqUtilityActivityKotlinKtLambda3 {
  /**
   * The string is looked up through LocalContext.current.getString when this composes.
   */
  val resetButtonContent: @Composable RowScope.() -> Unit = { 
    Text(text = LocalContext.current.getString(R.string.action_reset), fontFamily = AppFonts.buttonFont)
  }
}
