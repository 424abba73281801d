/*
 * Supplies a shared no-argument composable whose body emits no UI when invoked.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.Composable

object ActivatePresetDialogKotlinKtLambda6 {
  val emptyContent: @Composable () -> Unit = { }
}
