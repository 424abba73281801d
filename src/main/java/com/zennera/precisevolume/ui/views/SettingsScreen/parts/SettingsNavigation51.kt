/*
 * Supplies a composable body that draws AutomationSettingsRoot each time the host invokes it. It
 * passes along the captured launcher, navigation controller and both view models.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsKt.AutomationSettingsRoot
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import unnamed.ActivityLauncher
import unnamed.AnimatedContentScope
import unnamed.Composer
import kotlin.jvm.functions.Function4 as FourArgLambda
import unnamed.NavController

internal class SettingsNavigation51(
    private val activityResultLauncher: ActivityLauncher,
    private val navController: NavController,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val mainViewModel: MainViewModel
) : Lambda<Unit>(4), FourArgLambda<AnimatedContentScope, androidx.navigation.b, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: androidx.navigation.b,
        composer: Composer,
        changed: Int
    ) {
        // The argument order differs from the other bodies: the fixed value 4680 comes first and
        // the composer third. The scope, back stack entry and incoming changed value are never
        // read.
        AutomationSettingsRoot(
            4680, activityResultLauncher, composer, navController, appsAutomationViewModel, mainViewModel
        )
    }
}
