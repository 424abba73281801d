/*
 * Supplies a shared RowScope composable rendering R.string.action_decline in AppFonts.buttonFont.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

object PrecisionProfilesActivityKotlinKtLambda2 {
  /**
   * Uses the same font and resource lookup as the allow content and differs only in the string ID.
   */
  val declineButtonContent: @Composable RowScope.() -> Unit = { 
    Text(text = stringResource(id = R.string.action_decline), fontFamily = AppFonts.buttonFont)
  }
}
