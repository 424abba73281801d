package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.betterAudioDetectionRoot
import kotlin.jvm.internal.Lambda
import unnamed.AnimatedContentScope
import unnamed.Composer
import unnamed.FourArgLambda
import unnamed.NavController

internal class SettingsNavigation54(
    private val navController: NavController
) : Lambda<Unit>(4), FourArgLambda<AnimatedContentScope, androidx.navigation.b, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: androidx.navigation.b,
        composer: Composer,
        changed: Int
    ) {
        // Every invocation creates a new action wrapping the same controller. The values true, 6
        // and 0 are passed unchanged each time.
        betterAudioDetectionRoot(
            true, SettingsNavigation54Action(navController), composer, 6, 0
        )
    }
}
