/*
 * Supplies a destination's composable body that draws betterAudioDetectionRoot. It gives that
 * section a callback that navigates up through the captured controller.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.betterAudioDetectionRoot
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import unnamed.Composer
import kotlin.jvm.functions.Function4 as FourArgLambda
import unnamed.NavController

internal class SettingsNavigation54(
    private val navController: NavController
) : Lambda<Unit>(4), FourArgLambda<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // A new callback object is created on each invocation. The values true, 6 and 0 are fixed,
        // and the incoming changed argument is ignored.
        betterAudioDetectionRoot(
            true, SettingsNavigation54Action(navController), composer, 6, 0
        )
    }
}
