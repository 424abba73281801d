/*
 * Holds one shared composable that shows the preset reorder dialog content string in the dialog
 * text font.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.Fonts

internal object EqualizerReorderDialogLambda3 {
  /**
   * Unlike the other lambdas here, it resolves its string with stringResource instead of calling
   * getString on LocalContext.
   */
  val `INSTANCE`: @Composable () -> Unit = {
    Text(text = stringResource(R.string.eq_preset_reorder_dialog_content), fontFamily =
        Fonts.dialogTextFontFamily)
  }
}
