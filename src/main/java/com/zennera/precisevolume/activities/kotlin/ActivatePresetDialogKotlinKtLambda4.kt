/*
 * Supplies a second shared RowScope composable rendering R.string.action_cancel, with the same
 * content as ActivatePresetDialogKotlinKtLambda2.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

object ActivatePresetDialogKotlinKtLambda4 {
  /**
   * The val is created once with the object, so each reference reuses the same lambda.
   */
  val cancelButtonContent: @Composable RowScope.() -> Unit = { 
    Text(text = stringResource(id = R.string.action_cancel))
  }
}
