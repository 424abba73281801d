/*
 * Provides the reboot automation settings screen as a destination's content. Each invoke casts its
 * arguments and starts a trace section when tracing is requested. It then calls
 * AutomationSettingsReboot with the composer and the captured controller, main view model and
 * result launcher, ends any running trace and returns Unit.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsKt.AutomationSettingsReboot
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
 * The three dependencies are captured once, so every invocation of this instance draws with the
 * same objects.
 */
internal class SettingsNavigationReboot(
    private val navController: NavHostController,
    private val mainViewModel: MainViewModel,
    private val activityResultLauncher: ActivityLauncher,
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
        // Wrong argument types throw ClassCastException at these casts, before the trace starts or
        // the screen is drawn.
        if (ComposableArgs.checkAndIsTracing(p4 as Number, scope, "\$this\$composable", backStackEntry, "it")) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsNavigation.<anonymous>.<anonymous> (SettingsNavigation.kt:221)")
        }
        AutomationSettingsReboot(
            navController,
            mainViewModel,
            activityResultLauncher,
            composer,
            584,
        )
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
        return Unit
    }
}
