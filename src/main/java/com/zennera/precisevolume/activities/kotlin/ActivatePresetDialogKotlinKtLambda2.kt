/*
 * Supplies a shared composable that renders the R.string.action_cancel text inside a RowScope
 * slot.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

object ActivatePresetDialogKotlinKtLambda2 {
  /**
   * No font is set, so the Text takes its style from the surrounding theme.
   */
  val cancelButtonContent: @Composable RowScope.() -> Unit = { 
    Text(text = stringResource(id = R.string.action_cancel))
  }
}
