/*
 * Holds one shared composable that shows the localized cancel label in the button font.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.Fonts

internal object EqualizerRenameListDialogLambda2 {
  /**
   * The RowScope receiver limits it to row-scoped slots, such as button content.
   */
  val `INSTANCE`: @Composable RowScope.() -> Unit = {
    Text(text = LocalContext.current.getString(R.string.action_cancel), fontFamily =
        Fonts.buttonFontFamily)
  }
}
