/*
 * Supplies a shared title composable showing R.string.general_activate_equalizer_preset_caps,
 * styled like the volume preset title: 24.sp, AppFonts.dialogTitleFont and the theme's onSurface
 * color.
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

object ActivatePresetDialogKotlinKtLambda5 {
  /**
   * stringResource resolves the text during composition from the current context's resources, so
   * it matches the active locale.
   */
  val equalizerPresetTitle: @Composable () -> Unit = { 
    Text(text = stringResource(id = R.string.general_activate_equalizer_preset_caps), modifier =
        Modifier.padding(0.dp), fontSize = 24.sp, fontFamily = AppFonts.dialogTitleFont, color =
        MaterialTheme.colorScheme.onSurface)
  }
}
