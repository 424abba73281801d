package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.i
import kotlin.jvm.internal.Lambda
import unnamed.br1
import unnamed.gk0
import unnamed.p90
import unnamed.tz

/**
 * Counterpart of the enter transition classes, with its own durations for the first transition and
 * for the fade-out.
 */
internal class SettingsNavigationExitTransition7(
    private val duration: Int,
    private val durationFadeOut: Int
) : Lambda<Any>(1), gk0 {
    override fun k(p1: Any?): Any {
        val p1 = p1 as androidx.compose.animation.c
        val easing: tz = p90.a
        // Passes 0 where the enter classes pass 1, and i.f takes an extra 0.0f argument that i.g
        // does not.
        return androidx.compose.animation.c.e(
            p1, 0, br1.L0(
                duration,
                0,
                easing,
                2
            )
        )
            .a(
                i.f(
                    br1.L0(
                        durationFadeOut,
                        0,
                        easing,
                        2
                    ), 0.0f,
                    2
                )
            )
    }
}
