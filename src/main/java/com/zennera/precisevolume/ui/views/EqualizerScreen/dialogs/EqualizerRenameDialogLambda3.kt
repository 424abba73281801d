/*
 * Holds one shared composable that shows the rename string as plain text, in the dialog text font
 * rather than the button font.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.Fonts

internal object EqualizerRenameDialogLambda3 {
  val `INSTANCE`: @Composable () -> Unit = {
    Text(text = LocalContext.current.getString(R.string.action_rename), fontFamily =
        Fonts.dialogTextFontFamily)
  }
}
