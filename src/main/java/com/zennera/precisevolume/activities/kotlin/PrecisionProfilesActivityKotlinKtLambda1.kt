/*
 * Supplies a shared RowScope composable rendering R.string.action_allow in AppFonts.buttonFont.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

object PrecisionProfilesActivityKotlinKtLambda1 {
  /**
   * The RowScope receiver fits Material3 button content slots, and stringResource resolves the
   * text during composition.
   */
  val allowButtonContent: @Composable RowScope.() -> Unit = { 
    Text(text = stringResource(id = R.string.action_allow), fontFamily = AppFonts.buttonFont)
  }
}
