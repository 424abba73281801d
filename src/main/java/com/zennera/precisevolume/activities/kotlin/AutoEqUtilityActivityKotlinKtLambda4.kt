/*
 * Supplies a shared RowScope composable rendering R.string.action_cancel in AppFonts.buttonFont,
 * resolving the text via LocalContext.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

object AutoEqUtilityActivityKotlinKtLambda4 {
  /**
   * Unlike the dialog's cancel content, this lambda sets the button font explicitly.
   */
  val cancelButtonContent: @Composable RowScope.() -> Unit = { 
    Text(text = LocalContext.current.getString(R.string.action_cancel), fontFamily =
        AppFonts.buttonFont)
  }
}
