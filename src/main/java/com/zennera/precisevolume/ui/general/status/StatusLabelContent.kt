/*
 * Holds the four arguments of one StatusLabel call so it can be invoked later as an object; all
 * values are fixed at construction.
 */
package com.zennera.precisevolume.ui.general.status

import androidx.compose.runtime.Composable

internal class StatusLabelContent(
  private val text: String,
  private val suffix: String,
  private val bolder: Boolean,
  private val color: androidx.compose.ui.graphics.Color,
) {
  @Composable
  fun invoke() {
    StatusLabel(text=text, suffix=suffix, bolder=bolder, color=color)
  }
}
