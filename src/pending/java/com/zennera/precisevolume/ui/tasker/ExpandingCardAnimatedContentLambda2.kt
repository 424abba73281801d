/*
 * Composable wrapper that calls ExpandingCardAnimatedContent with the visibility flags and content
 * fixed at construction, so changing them needs a new instance.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.runtime.Composable

internal class ExpandingCardAnimatedContentLambda2(
  private val visible: Boolean,
  private val initialVisibility: Boolean,
  private val content: @Composable () -> Unit,
) {
  @Composable
  public operator fun invoke() {
     ExpandingCardAnimatedContent(visible, initialVisibility, content)
  }
}
