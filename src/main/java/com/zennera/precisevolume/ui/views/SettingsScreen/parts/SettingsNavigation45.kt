package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.notificationSettingsThemeVCN
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import unnamed.Composer
import kotlin.jvm.functions.Function4 as FourArgLambda
import unnamed.NavController

internal class SettingsNavigation45(
    private val navController: NavController,
    private val mainViewModel: MainViewModel
) : Lambda<Unit>(4), FourArgLambda<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // This draws the volume control notification theme from the captured controller and view
        // model. The constant 72 is passed whatever changed value the caller supplies.
        notificationSettingsThemeVCN(navController, mainViewModel, composer, 72)
    }
}
