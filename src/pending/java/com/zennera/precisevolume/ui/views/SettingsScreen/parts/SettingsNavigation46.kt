package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.Easings
import unnamed.OneArgFunction
import unnamed.StateFactory

/**
 * The first tween takes duration and the second takes durationFadeOut. Neither has a delay, and
 * both share the default easing, so their lengths vary independently.
 */
internal class SettingsNavigation46(
    private val duration: Int,
    private val durationFadeOut: Int
) : Lambda<Any>(1), OneArgFunction<androidx.compose.animation.c, Any> {
    override fun invoke(scope: androidx.compose.animation.c): Any =
        (Easings.defaultEasing.let { androidx.compose.animation.c.e(scope, 0, StateFactory.tween(duration, 0, it, 2)) }).a(
            androidx.compose.animation.i.f(
                StateFactory.tween(
                    durationFadeOut,
                    0,
                    Easings.defaultEasing,
                    2
                ), 0.0f, 2
            )
        )
}
