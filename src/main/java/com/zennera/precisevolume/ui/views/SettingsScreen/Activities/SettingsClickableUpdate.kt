/*
 * Holds the text, icon, preference name, padding values and click handler for a clickable settings
 * row. When invoked during composition, it forwards all of them unchanged to SettingsClickable.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composable

internal class SettingsClickableUpdate(
  private val title: String,
  private val content: String,
  private val preferenceName: String,
  private val icon: Int,
  private val startPadding: Float,
  private val topBottomPadding: Float,
  private val altTopBottomPadding: Float,
  private val altTitleStartPadding: Float,
  private val onClicked: () -> Unit,
) {
  @Composable
  operator fun invoke() {
    // The four padding floats are passed through as given, and SettingsClickable decides their
    // units and how they are used.
    SettingsClickable(
      title = title,
      content = content,
      preferenceName = preferenceName,
      icon = icon,
      startPadding = startPadding,
      topBottomPadding = topBottomPadding,
      altTopBottomPadding = altTopBottomPadding,
      altTitleStartPadding = altTitleStartPadding,
      onClicked = onClicked,
    )
  }
}
