/*
 * Shows the delete label in the label font. As a RowScope extension, it can only be placed in a
 * Row content block, such as a button's.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ManagePresetsLambda6 {
  @JvmStatic
  @Composable
  public operator fun RowScope.invoke() {
    Text(text = LocalContext.current.getString(R.string.action_delete), fontFamily = AppFonts.labelFont)
  }
}
