package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.c
import androidx.compose.animation.i
import kotlin.jvm.internal.Lambda
import unnamed.AnimationSpecs
import unnamed.Easing
import unnamed.Easings
import unnamed.OneArgFunction

/**
 * Exit transition that passes 0 to c.e. The argument must be a c, or the cast throws.
 */
internal class SettingsNavigationFadeOut28(
    private val duration: Int,
    private val durationFadeOut: Int,
) : Lambda<Any>(1), OneArgFunction {
    override fun invoke(args1: Any): Any {
        val transition = args1 as c
        val easing: Easing = Easings.transitionEasing
        // duration drives the first spec and durationFadeOut the second. Both use
        // transitionEasing.
        return c.e(transition, 0, AnimationSpecs.tween(duration, 0, easing, 2))
            .a(i.f(AnimationSpecs.tween(durationFadeOut, 0, easing, 2), 0.0f, 2))
    }
}
