package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.Easings
import unnamed.OneArgFunction
import unnamed.StateFactory

/**
 * The direction value 1 is constant and durationFadeIn applies only to the second tween. The first
 * tween follows duration, and neither is delayed.
 */
internal class SettingsNavigation47(
    private val duration: Int,
    private val durationFadeIn: Int
) : Lambda<Any>(1), OneArgFunction<androidx.compose.animation.c, Any> {
    override fun invoke(scope: androidx.compose.animation.c): Any =
        (Easings.defaultEasing.let { androidx.compose.animation.c.b(scope, 1, StateFactory.tween(duration, 0, it, 2)) }).a(
            androidx.compose.animation.i.g(
                StateFactory.tween(
                    durationFadeIn,
                    0,
                    Easings.defaultEasing,
                    2
                ), 2
            )
        )
}
