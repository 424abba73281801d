package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.i
import kotlin.jvm.internal.Lambda
import unnamed.br1
import unnamed.gk0
import unnamed.p90
import unnamed.tz

/**
 * Takes separate durations so the first transition and the fade-in can run for different lengths,
 * while both use one shared easing.
 */
internal class SettingsNavigationEnterTransition56(
    private val duration: Int,
    private val durationFadeIn: Int
) : Lambda<Any>(1), gk0 {
    override fun k(p1: Any?): Any {
        // The cast throws ClassCastException if the argument is not a c instance.
        val p1 = p1 as androidx.compose.animation.c
        val easing: tz = p90.a
        // Both timing specs get 0 as second argument and the same easing p90.a, so changing that
        // easing changes both parts together.
        return androidx.compose.animation.c.b(
            p1, 1, br1.L0(
                duration,
                0,
                easing,
                2
            )
        )
            .a(
                i.g(
                    br1.L0(
                        durationFadeIn,
                        0,
                        easing,
                        2
                    ),
                    2
                )
            )
    }
}
