/*
 * Supplies the composable body for a navigation destination. When the host invokes it, it draws
 * volumeSystemOverrideTweaksRoot with the navigation controller, view model and launcher captured
 * at construction.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.volumeSystemOverrideTweaksRoot
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.ActivityLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import unnamed.Composer
import kotlin.jvm.functions.Function4 as FourArgLambda
import unnamed.NavController

internal class SettingsNavigation42(
    private val navController: NavController,
    private val mainViewModel: MainViewModel,
    private val activityResultLauncher: ActivityLauncher
) : Lambda<Unit>(4), FourArgLambda<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // The scope and back stack entry are not read. The fixed value 584 is passed in place of
        // the incoming changed argument, so the caller's changed value never reaches the section.
        volumeSystemOverrideTweaksRoot(navController, mainViewModel, activityResultLauncher, composer, 584)
    }
}
