/*
 * Supplies a shared composable that renders the R.string.action_manage text inside a RowScope
 * slot.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

object ActivatePresetDialogKotlinKtLambda1 {
  /**
   * The RowScope receiver matches the content slot shape of Material3 buttons.
   */
  val manageButtonContent: @Composable RowScope.() -> Unit = { 
    Text(text = stringResource(id = R.string.action_manage))
  }
}
