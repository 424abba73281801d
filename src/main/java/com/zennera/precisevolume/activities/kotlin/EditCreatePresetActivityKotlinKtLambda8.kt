/*
 * Supplies a shared composable taking a function it never invokes, so nothing is rendered.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.Composable

object EditCreatePresetActivityKotlinKtLambda8 {
  val emptyContent: @Composable (() -> Unit) -> Unit = { }
}
