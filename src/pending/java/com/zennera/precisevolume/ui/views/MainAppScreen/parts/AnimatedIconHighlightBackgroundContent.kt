/*
 * Composable content that draws AnimatedIconHighlightBackground with the stored visibility and the
 * Long background color, both fixed at construction.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.AnimatedIconHighlightBackground

private class AnimatedIconHighlightBackgroundContent(val visible: Boolean, val backgroundColor: Long) :
    @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = AnimatedIconHighlightBackground(visible, backgroundColor)

}
