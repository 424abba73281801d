/*
 * Holds one shared composable that shows the overwrite dialog title string in the dialog text
 * font.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.Fonts

internal object EqualizerOverwriteListDialogLambda3 {
  /**
   * It has no receiver, so it fits a plain composable slot.
   */
  val `INSTANCE`: @Composable () -> Unit = {
    Text(text = LocalContext.current.getString(R.string.eq_overwrite_dialog_title),
        fontFamily = Fonts.dialogTextFontFamily)
  }
}
