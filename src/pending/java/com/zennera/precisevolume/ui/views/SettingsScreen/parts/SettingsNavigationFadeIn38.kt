package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.c
import androidx.compose.animation.i
import kotlin.jvm.internal.Lambda
import unnamed.AnimationSpecs
import unnamed.Easing
import unnamed.Easings
import unnamed.OneArgFunction

/**
 * Enter transition that passes 1 to c.b, where the exit variants pass 0.
 */
internal class SettingsNavigationFadeIn38(
    private val duration: Int,
    private val durationFadeIn: Int,
) : Lambda<Any>(1), OneArgFunction {
    override fun invoke(args1: Any): Any {
        val transition = args1 as c
        val easing: Easing = Easings.transitionEasing
        // The first spec uses duration and the second durationFadeIn, sharing the same easing.
        return c.b(transition, 1, AnimationSpecs.tween(duration, 0, easing, 2))
            .a(i.g(AnimationSpecs.tween(durationFadeIn, 0, easing, 2), 2))
    }
}
