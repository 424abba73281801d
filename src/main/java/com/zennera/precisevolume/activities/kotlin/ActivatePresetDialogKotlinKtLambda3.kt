/*
 * Supplies a shared title composable showing R.string.general_activate_volume_preset at 24.sp in
 * AppFonts.dialogTitleFont, colored from the theme.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import unnamed.AppFonts

object ActivatePresetDialogKotlinKtLambda3 {
  /**
   * The onSurface color is read from MaterialTheme when this composes, so it follows the caller's
   * color scheme, and 0.dp padding leaves the text bounds unchanged.
   */
  val volumePresetTitle: @Composable () -> Unit = { 
    Text(text = stringResource(id = R.string.general_activate_volume_preset), modifier =
        Modifier.padding(0.dp), fontSize = 24.sp, fontFamily = AppFonts.dialogTitleFont, color =
        MaterialTheme.colorScheme.onSurface)
  }
}
