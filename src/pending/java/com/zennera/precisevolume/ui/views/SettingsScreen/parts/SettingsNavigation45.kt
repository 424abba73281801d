package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.buttonOverrideTheme
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.AnimatedContentScope
import unnamed.Composer
import unnamed.FourArgLambda
import unnamed.NavController

internal class SettingsNavigation45(
    private val navController: NavController,
    private val mainViewModel: MainViewModel
) : Lambda<Unit>(4), FourArgLambda<AnimatedContentScope, androidx.navigation.b, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: androidx.navigation.b,
        composer: Composer,
        changed: Int
    ) {
        // This draws the button override theme from the captured controller and view model. The
        // constant 72 is passed whatever changed value the caller supplies.
        buttonOverrideTheme(navController, mainViewModel, composer, 72)
    }
}
