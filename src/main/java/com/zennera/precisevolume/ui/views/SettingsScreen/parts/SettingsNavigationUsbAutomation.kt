/*
 * Renders the USB automation settings as the content of one navigation destination. invoke casts
 * the animated scope, back-stack entry and composer, and opens a trace section when ComposableArgs
 * asks for one. It then draws AutomationSettingsUSB with the composer and the captured controller,
 * main view model, result launcher and USB view model, and closes the trace if one is running.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsKt.AutomationSettingsUSB
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.ActivityLauncher
import unnamed.ComposableArgs
import unnamed.ComposeTracing
import unnamed.Composer
import androidx.compose.animation.AnimatedContentScope
import kotlin.jvm.functions.Function4 as FourArgLambda
import androidx.navigation.NavHostController
import unnamed.UsbAutomationViewModel

/**
 * These four objects are captured once, so each recomposition of the destination draws with the
 * same instances.
 */
internal class SettingsNavigationUsbAutomation(
    private val navController: NavHostController,
    private val mainViewModel: MainViewModel,
    private val activityResultLauncher: ActivityLauncher,
    private val usbAutomationViewModel: UsbAutomationViewModel,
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
        // If p4 is not a Number, the cast throws ClassCastException, as do the casts of p1 to p3
        // above.
        if (ComposableArgs.checkAndIsTracing(p4 as Number, scope, "\$this\$composable", backStackEntry, "it")) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsNavigation.<anonymous>.<anonymous> (SettingsNavigation.kt:212)")
        }
        AutomationSettingsUSB(
            navController,
            mainViewModel,
            activityResultLauncher,
            usbAutomationViewModel,
            composer,
            4680,
        )
        // Only isTraceInProgress decides whether the section is closed, independent of whether the
        // earlier check started one.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
        return Unit
    }
}
