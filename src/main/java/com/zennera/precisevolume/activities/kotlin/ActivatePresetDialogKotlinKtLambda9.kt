/*
 * Supplies a further shared no-argument composable that emits no UI when composed.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.Composable

object ActivatePresetDialogKotlinKtLambda9 {
  val emptyContent: @Composable () -> Unit = { }
}
