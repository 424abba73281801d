/*
 * Shows the cannot-be-undone warning in the body font at 16 sp. The function-typed parameter is
 * never read, so the text is the same whatever is passed.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ManagePresetsLambda8 {
  @JvmStatic
  @Composable
  public operator fun invoke(it: (() -> Unit) -> Unit) {
    Text(
      text = LocalContext.current.getString(R.string.warning_cannot_be_undone),
      fontSize = 16.sp,
      fontFamily = AppFonts.bodyFont,
    )
  }
}
