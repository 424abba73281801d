/*
 * Wraps caller-supplied composable content for display inside an AnimatedVisibility scope, placing
 * it in a Box that fills the available width and leaves 16 dp of space below it.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ExpandingCardAnimatedContentLambda1(
  private val content: @Composable () -> Unit,
) {
  @Composable
  public operator fun androidx.compose.animation.AnimatedVisibilityScope.invoke() {
    Box(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        content()
    }
  }
}
