package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.Easings
import unnamed.ObservableState
import unnamed.OneArgFunction
import unnamed.StateFactory

internal class SettingsNavigation50(
    private val selectedSettingsRoute: ObservableState,
    private val duration: Int,
    private val durationFadeIn: Int
) : Lambda<Any>(1), OneArgFunction<androidx.compose.animation.c, Any> {
    /**
     * Only the exact string settings_home gives 1, and any other route, null included, gives 0.
     * The route is read on each invocation, unlike the flag captured in SettingsNavigation5.
     */
    override fun invoke(scope: androidx.compose.animation.c): Any =
        (Easings.defaultEasing.let {
            // Slide direction depends on whether the settings home route is selected
            androidx.compose.animation.c.b(
                scope,
                if ((selectedSettingsRoute.value == "settings_home")) 1 else 0,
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
