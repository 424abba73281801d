package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.c
import androidx.compose.animation.i
import kotlin.jvm.internal.Lambda
import unnamed.AnimationSpecs
import unnamed.Easing
import unnamed.Easings
import unnamed.OneArgFunction

/**
 * Enter counterpart of the exit transitions. It passes 1 where they pass 0.
 */
internal class SettingsNavigationFadeIn26(
    private val duration: Int,
    private val durationFadeIn: Int,
) : Lambda<Any>(1), OneArgFunction {
    override fun invoke(args1: Any): Any {
        val transition = args1 as c
        val easing: Easing = Easings.transitionEasing
        // duration sets the first spec and durationFadeIn the second, sharing one easing.
        return c.b(transition, 1, AnimationSpecs.tween(duration, 0, easing, 2))
            .a(i.g(AnimationSpecs.tween(durationFadeIn, 0, easing, 2), 2))
    }
}
