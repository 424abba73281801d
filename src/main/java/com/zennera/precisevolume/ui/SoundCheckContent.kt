/*
 * Serves as the content for the "sound_check" route. Each invocation ignores the animation scope
 * and the back stack entry and calls Step4_SoundCheck with the four values captured at
 * construction.
 */
package com.zennera.precisevolume.ui

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step4_SoundCheck
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AnimatedContentScope
import unnamed.NavController

class SoundCheckContent(
    private val sharedFunctionality: SharedFunctionality,
    private val navController: NavController,
    private val model: PrecisionProfilesViewModel,
    private val resources: Resources
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContent: AnimatedContentScope,
        navBackEntry: NavBackStackEntry
    ) {
        // The view model passed here is the same instance the wizard and compatibility steps
        // receive from NavHostBuilder.
        Step4_SoundCheck(sharedFunctionality, navController, model, resources)
    }
}
