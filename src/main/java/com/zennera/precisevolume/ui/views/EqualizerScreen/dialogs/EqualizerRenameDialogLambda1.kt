/*
 * Holds one shared composable that shows the localized rename label in the button font.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.Fonts

internal object EqualizerRenameDialogLambda1 {
  /**
   * The RowScope receiver lets it serve as row-scoped content, such as a Material 3 button's.
   */
  val `INSTANCE`: @Composable RowScope.() -> Unit = {
    Text(text = LocalContext.current.getString(R.string.action_rename), fontFamily =
        Fonts.buttonFontFamily)
  }
}
