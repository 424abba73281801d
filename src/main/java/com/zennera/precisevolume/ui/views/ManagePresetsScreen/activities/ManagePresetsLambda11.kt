/*
 * Shows the duplicate label in the title font, not the label font. It has no RowScope receiver, so
 * any composable scope can call it.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ManagePresetsLambda11 {
  @JvmStatic
  @Composable
  public operator fun invoke() {
    Text(text = LocalContext.current.getString(R.string.action_duplicate), fontFamily = AppFonts.titleFont)
  }
}
