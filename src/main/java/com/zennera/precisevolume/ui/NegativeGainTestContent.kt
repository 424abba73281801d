/*
 * Serves as the content for the "negative_gain_test" route. Each invocation ignores the animation
 * scope and the back stack entry and calls Step5_CompatibilityCheck with the four values captured
 * at construction.
 */
package com.zennera.precisevolume.ui

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step5_CompatibilityCheck
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AnimatedContentScope
import unnamed.NavController

class NegativeGainTestContent(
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
        // It gets the same view model and NavController as the other steps, so results kept in the
        // model stay available to the calibrator step after it.
        Step5_CompatibilityCheck(sharedFunctionality, navController, model, resources)
    }
}
