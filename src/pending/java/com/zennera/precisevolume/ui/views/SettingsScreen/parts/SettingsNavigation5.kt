package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.Easings
import unnamed.OneArgFunction
import unnamed.StateFactory

internal class SettingsNavigation5(
    private val duration: Int,
    private val durationFadeIn: Int,
    private val shouldAnimateVolumeSystemOverrideDifferently: Boolean,
) : Lambda<Any>(1), OneArgFunction<androidx.compose.animation.c, Any> {
    override fun invoke(scope: androidx.compose.animation.c): Any =
        (Easings.defaultEasing.let {
            // The flag is fixed when the instance is built, so it cannot change between
            // invocations. True passes 0 and false passes 1, the value the plain fade-in builders
            // use.
            androidx.compose.animation.c.b(
                scope,
                if (shouldAnimateVolumeSystemOverrideDifferently) 0 else 1,
                StateFactory.tween(duration, 0, it, 2)
            )
        }).a(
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
