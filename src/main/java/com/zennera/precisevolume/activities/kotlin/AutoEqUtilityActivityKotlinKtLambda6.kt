/*
 * Supplies a shared composable that accepts a function argument, never calls it, and emits
 * nothing.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.Composable

object AutoEqUtilityActivityKotlinKtLambda6 {
  val emptyContent: @Composable (() -> Unit) -> Unit = { }
}
