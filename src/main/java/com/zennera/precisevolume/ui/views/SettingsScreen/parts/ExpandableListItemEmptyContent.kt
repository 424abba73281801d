package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composable

/**
 * Content of an expandable list item that draws nothing. Stateless.
 */
internal class ExpandableListItemEmptyContent private constructor() {
  @Composable
  public operator fun invoke() {
    // Intentionally empty
  }

  public companion object {
    /**
     * Shared instance; being stateless, one object can be reused for every list item.
     */
    public val instance: ExpandableListItemEmptyContent = ExpandableListItemEmptyContent()
  }
}
