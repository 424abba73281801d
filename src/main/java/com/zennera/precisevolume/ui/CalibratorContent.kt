/*
 * Serves as the navigation content for the "calibrator" route that NavHostBuilder registers. Each
 * invocation ignores the animation scope and the back stack entry and calls Step6_Calibrator with
 * the four values captured at construction.
 */
package com.zennera.precisevolume.ui

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step6_Calibrator
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AnimatedContentScope
import unnamed.NavController

class CalibratorContent(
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
        // NavHostBuilder passes this step the same view model and NavController it gives every
        // other step, so profile state and navigation are shared across screens.
        Step6_Calibrator(sharedFunctionality, navController, model, resources)
    }
}
