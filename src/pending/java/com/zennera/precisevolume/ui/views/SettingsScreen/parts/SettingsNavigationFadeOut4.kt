package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.c
import androidx.compose.animation.i
import kotlin.jvm.internal.Lambda
import unnamed.AnimationSpecs
import unnamed.Easing
import unnamed.Easings
import unnamed.ObservableState
import unnamed.OneArgFunction

internal class SettingsNavigationFadeOut4(
    private val selectedSettingsRoute: ObservableState,
    private val duration: Int,
    private val durationFadeOut: Int,
) : Lambda<Any>(1), OneArgFunction {
    override fun invoke(args1: Any): Any {
        val transition = args1 as c
        // The slide direction depends on whether the override settings route is selected
        val direction = if ((selectedSettingsRoute.value as String) != "settings_override") 1 else 0
        val easing: Easing = Easings.transitionEasing
        // duration drives the first spec and durationFadeOut the second, both with
        // transitionEasing.
        return c.e(transition, direction, AnimationSpecs.tween(duration, 0, easing, 2))
            .a(i.f(AnimationSpecs.tween(durationFadeOut, 0, easing, 2), 0.0f, 2))
    }
}
