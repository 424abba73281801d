/*
 * Supplies the root settings screen as a navigation destination's content. Each invoke casts its
 * four arguments and opens a trace section when one is requested. It then calls settingsRoot with
 * the captured controller, main view model, result launcher, top app bar state and ad view, plus
 * the scroll state read from a shared reference at that moment. The trace is closed if it is still
 * running, and Unit is returned.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.ScrollState as w
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState as l1
import androidx.navigation.NavBackStackEntry
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.settingsRoot
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.ActivityLauncher
import unnamed.ComposableArgs
import unnamed.ComposeTracing
import unnamed.Composer
import androidx.compose.animation.AnimatedContentScope
import kotlin.jvm.functions.Function4 as FourArgLambda
import androidx.navigation.NavHostController

internal class SettingsNavigationSettingsRoot(
    private val navController: NavHostController,
    private val mainViewModel: MainViewModel,
    private val activityResultLauncher: ActivityLauncher,
    private val scrollState: Ref.ObjectRef<w?>,
    private val topAppBarState: l1,
    private val adView: AdView,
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
        // A ClassCastException from these casts stops the call before settingsRoot runs.
        if (ComposableArgs.checkAndIsTracing(p4 as Number, scope, "\$this\$composable", backStackEntry, "it")) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsNavigation.<anonymous>.<anonymous> (SettingsNavigation.kt:138)")
        }
        // element is read on every call, not at construction, so a scroll state assigned after
        // this instance was built still reaches settingsRoot.
        settingsRoot(
            navController,
            mainViewModel,
            activityResultLauncher,
            scrollState.element,
            topAppBarState,
            adView,
            composer,
            262728,
        )
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
        return Unit
    }
}
