/*
 * Captures all arguments of a checkbox settings row and, when invoked during composition, passes
 * them unchanged to SettingsCheckbox. The values are fixed at construction, so a new title or
 * checked state only appears through a new instance.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SettingsCheckboxUpdate(
  private val title: String,
  private val titleContent: @Composable (() -> Unit),
  private val textModifier: Modifier,
  private val content: String,
  private val preferenceName: String,
  private val checked: Boolean,
  private val icon: Int,
  private val onClicked: () -> Unit,
  private val onCheckedChanged: (Boolean) -> Unit,
) {
  @Composable
  operator fun invoke() {
    // Each argument is passed by name, so reordering the constructor parameters cannot swap two
    // values of the same type.
    SettingsCheckbox(
      title = title,
      titleContent = titleContent,
      textModifier = textModifier,
      content = content,
      preferenceName = preferenceName,
      checked = checked,
      icon = icon,
      onClicked = onClicked,
      onCheckedChanged = onCheckedChanged,
    )
  }
}
