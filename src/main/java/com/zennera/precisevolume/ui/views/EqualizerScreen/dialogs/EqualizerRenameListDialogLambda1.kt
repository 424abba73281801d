package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.runtime.Composable

/**
 * The parameter is accepted only to match the slot's signature and is never read.
 */
internal object EqualizerRenameListDialogLambda1 {
  // Content slot that intentionally draws nothing.
  val `INSTANCE`: @Composable (Any) -> Unit = {
  }
}
