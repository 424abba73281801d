/*
 * Supplies a shared no-argument composable that renders nothing when invoked.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.Composable

object EditCreatePresetActivityKotlinKtLambda7 {
  val emptyContent: @Composable () -> Unit = { }
}
