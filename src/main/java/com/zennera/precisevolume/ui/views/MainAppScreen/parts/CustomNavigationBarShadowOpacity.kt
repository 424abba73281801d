/*
 * Builds the float tween for the navigation bar shadow. It runs for 250 ms and is delayed 100 ms
 * when shadowed, otherwise it starts at once.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable
import unnamed.Easings

internal class CustomNavigationBarShadowOpacity(
    private val shadowed: Boolean
) {
    @Composable
    operator fun invoke(): TweenSpec<Float> = TweenSpec(
        250, if (shadowed) 100 else 0, Easings.standard)
}
