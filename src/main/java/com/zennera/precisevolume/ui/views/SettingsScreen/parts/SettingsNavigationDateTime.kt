/*
 * Draws the date and time automation settings for one navigation destination. invoke unpacks the
 * four arguments it receives and starts a trace section when ComposableArgs reports tracing. It
 * then passes the composer, the captured controller, the main view model, the result launcher and
 * the date-time view model to AutomationSettingsDateTime, and ends the trace if one is running.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsKt.AutomationSettingsDateTime
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.ActivityLauncher
import unnamed.ComposableArgs
import unnamed.ComposeTracing
import unnamed.Composer
import androidx.compose.animation.AnimatedContentScope
import unnamed.DateTimeAutomationViewModel
import kotlin.jvm.functions.Function4 as FourArgLambda
import androidx.navigation.NavHostController

/**
 * All four dependencies are fixed when the instance is built, so every recomposition of this
 * destination shares them.
 */
internal class SettingsNavigationDateTime(
    private val navController: NavHostController,
    private val mainViewModel: MainViewModel,
    private val activityResultLauncher: ActivityLauncher,
    private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
) : Lambda<Any>(4), FourArgLambda<Any, Any, Any, Any, Any> {
    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Any,
        p4: Any,
    ): Any {
        val scope = p1 as AnimatedContentScope
        val backStackEntry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        // Casting p4 to Number fails with ClassCastException on any other type, and so do the
        // casts above it.
        if (ComposableArgs.checkAndIsTracing(p4 as Number, scope, "\$this\$composable", backStackEntry, "it")) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsNavigation.<anonymous>.<anonymous> (SettingsNavigation.kt:230)")
        }
        AutomationSettingsDateTime(
            navController,
            mainViewModel,
            activityResultLauncher,
            dateTimeAutomationViewModel,
            composer,
            4680,
        )
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
        return Unit
    }
}
