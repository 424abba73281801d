/*
 * Renders the apps automation settings screen as the content of one navigation destination. Each
 * invoke casts its four arguments and opens a trace section when tracing is requested. It then
 * calls AutomationSettingsApps with the composer and the four objects captured at construction,
 * and closes the section. Every invocation of this instance uses the same launcher, controller and
 * view models.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsKt.AutomationSettingsApps
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.ActivityLauncher
import unnamed.ComposableArgs
import unnamed.ComposeTracing
import unnamed.Composer
import androidx.compose.animation.AnimatedContentScope
import kotlin.jvm.functions.Function4 as FourArgLambda
import androidx.navigation.NavHostController

/**
 * The arity of 4 given to Lambda matches the four arguments that invoke expects.
 */
internal class SettingsNavigationApps(
    private val activityResultLauncher: ActivityLauncher,
    private val navController: NavHostController,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val mainViewModel: MainViewModel,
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
        // If p4 is not a Number, or p1 to p3 are not of the cast types, a ClassCastException ends
        // the call before anything is drawn.
        if (ComposableArgs.checkAndIsTracing(p4 as Number, scope, "\$this\$composable", backStackEntry, "it")) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsNavigation.<anonymous>.<anonymous> (SettingsNavigation.kt:239)")
        }
        AutomationSettingsApps(
            4680,
            activityResultLauncher,
            composer,
            navController,
            appsAutomationViewModel,
            mainViewModel,
        )
        // Only isTraceInProgress decides whether the section is closed, whatever the earlier check
        // returned.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
        return Unit
    }
}
