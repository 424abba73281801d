package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.Easings
import unnamed.OneArgFunction
import unnamed.StateFactory

/**
 * This fixes the direction value at 1 and takes durationFadeIn for the second tween. Both tweens
 * start without delay and use the default easing.
 */
internal class SettingsNavigation41(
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
