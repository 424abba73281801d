package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.Easings
import unnamed.ObservableState
import unnamed.OneArgFunction
import unnamed.StateFactory

internal class SettingsNavigation49(
    private val selectedSettingsRoute: ObservableState,
    private val duration: Int,
    private val durationFadeOut: Int
) : Lambda<Any>(1), OneArgFunction<androidx.compose.animation.c, Any> {
    /**
     * The route is read from selectedSettingsRoute on each invocation rather than at construction,
     * so the current selection decides the direction. Any value other than that exact string,
     * including null, gives 1.
     */
    override fun invoke(scope: androidx.compose.animation.c): Any =
        (Easings.defaultEasing.let {
            // Slide direction flips while the automation settings route is selected
            androidx.compose.animation.c.e(
                scope,
                if (selectedSettingsRoute.value == "settings_automation") 0 else 1,
                StateFactory.tween(duration, 0, it, 2)
            )
        }).a(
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
