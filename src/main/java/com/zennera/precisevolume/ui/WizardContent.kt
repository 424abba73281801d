/*
 * Serves as the content for the "wizard" route. Each invocation ignores the animation scope and
 * the back stack entry and calls Step3_CalibrationQuestions with the four values captured at
 * construction.
 */
package com.zennera.precisevolume.ui

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step3_CalibrationQuestions
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AnimatedContentScope
import unnamed.NavController

class WizardContent(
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
        // It receives the same view model instance as the other steps, so answers stored in the
        // model can reach the later steps.
        Step3_CalibrationQuestions(sharedFunctionality, navController, model, resources)
    }
}
