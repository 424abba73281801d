/*
 * A composable lazy-list item body that emits nothing, exposed through one shared static instance
 * so callers reuse it.
 */
package com.zennera.precisevolume.ui.general.status

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AboutItemsLambda1 {
  /**
   * Draws nothing for its list item, so the item takes up no visible space.
   */
  @Composable
  fun invoke(
    scope: LazyItemScope,
  ): Unit {
  }

  public companion object {
    @JvmField
    public val instance: AboutItemsLambda1 = AboutItemsLambda1()
  }
}
