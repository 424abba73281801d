/*
 * Supplies a shared no-argument composable with an empty body that draws nothing.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.Composable

object ActivatePresetDialogKotlinKtLambda8 {
  val emptyContent: @Composable () -> Unit = { }
}
