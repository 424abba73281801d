/*
 * Supplies the content of the button override theme destination. Each invoke casts the scope,
 * back-stack entry and composer, and may start a trace section. It then draws ButtonOverrideTheme
 * with the captured controller and main view model, and ends the section only if a trace is still
 * in progress.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsKt.ButtonOverrideTheme
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.ComposableArgs
import unnamed.ComposeTracing
import unnamed.Composer
import androidx.compose.animation.AnimatedContentScope
import kotlin.jvm.functions.Function4 as FourArgLambda
import androidx.navigation.NavHostController

internal class SettingsNavigationButtonOverrideTheme(
    private val navController: NavHostController,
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
        // A non-Number p4, or a wrongly typed p1 to p3, throws ClassCastException here, before any
        // tracing or drawing.
        if (ComposableArgs.checkAndIsTracing(p4 as Number, scope, "\$this\$composable", backStackEntry, "it")) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsNavigation.<anonymous>.<anonymous> (SettingsNavigation.kt:249)")
        }
        ButtonOverrideTheme(
            navController,
            mainViewModel,
            composer,
            72,
        )
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
        // Returns Unit because the function type declares Any as its result.
        return Unit
    }
}
