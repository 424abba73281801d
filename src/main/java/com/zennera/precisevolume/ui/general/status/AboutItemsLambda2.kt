/*
 * A composable lazy-list item body that adds a fixed 20 dp vertical gap between entries.
 */
package com.zennera.precisevolume.ui.general.status

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AboutItemsLambda2 {
  @Composable
  fun invoke(
    scope: LazyItemScope,
  ): Unit {
    Spacer(modifier = Modifier.height(20.dp))
  }

  companion object {
    /**
     * The class holds no state, so one instance serves every caller.
     */
    val instance = AboutItemsLambda2()
  }
}
