/*
 * Shows the cancel label in the label font, read through the current Context's resources. The
 * RowScope receiver limits calls to a Row's content block.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ManagePresetsLambda7 {
  @JvmStatic
  @Composable
  public operator fun RowScope.invoke() {
    Text(text = LocalContext.current.getString(R.string.action_cancel), fontFamily = AppFonts.labelFont)
  }
}
