package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.i
import kotlin.jvm.internal.Lambda
import unnamed.br1
import unnamed.gk0
import unnamed.p90
import unnamed.tz

/**
 * Same code as SettingsNavigationEnterTransition56, so a change to one must also be made in the
 * other.
 */
internal class SettingsNavigationEnterTransition8(
    private val duration: Int,
    private val durationFadeIn: Int
) : Lambda<Any>(1), gk0 {
    override fun k(p1: Any?): Any {
        val p1 = p1 as androidx.compose.animation.c
        val easing: tz = p90.a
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
