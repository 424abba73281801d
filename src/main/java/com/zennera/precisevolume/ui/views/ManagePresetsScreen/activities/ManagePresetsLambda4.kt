/*
 * Shows the overwrite label in the label font. The RowScope receiver means it can only be called
 * inside a Row content block, such as a button's.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ManagePresetsLambda4 {
  @JvmStatic
  @Composable
  public operator fun RowScope.invoke() {
    Text(text = LocalContext.current.getString(R.string.action_overwrite), fontFamily = AppFonts.labelFont)
  }
}
