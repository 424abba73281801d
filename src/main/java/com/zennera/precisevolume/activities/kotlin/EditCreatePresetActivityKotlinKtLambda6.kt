/*
 * Supplies a shared composable that ignores its function argument and renders nothing.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.Composable

object EditCreatePresetActivityKotlinKtLambda6 {
  val emptyContent: @Composable (() -> Unit) -> Unit = { }
}
