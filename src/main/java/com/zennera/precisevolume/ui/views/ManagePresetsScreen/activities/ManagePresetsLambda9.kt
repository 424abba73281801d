/*
 * Shows the duplicate label in the label font inside a Row scope. The title-font duplicate text in
 * ManagePresetsLambda11 has no receiver.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ManagePresetsLambda9 {
  @JvmStatic
  @Composable
  public operator fun RowScope.invoke() {
    Text(text = LocalContext.current.getString(R.string.action_duplicate), fontFamily = AppFonts.labelFont)
  }
}
