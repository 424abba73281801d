/*
 * Serves as the content for the "home" route by showing the profile list. It is the only step
 * content that receives the activity-level back handler, and it ignores both invoke arguments.
 */
package com.zennera.precisevolume.ui

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step1_ProfilesList
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AnimatedContentScope
import unnamed.NavController

/**
 * NavHostBuilder passes these same navController and view model instances to every other step's
 * content.
 */
class HomeContent(
    private val sharedFunctionality: SharedFunctionality,
    private val navController: NavController,
    private val precisionProfilesViewModel: PrecisionProfilesViewModel,
    private val resources: Resources,
    private val backPressed: () -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * activityBackPressed gets a new lambda that forwards to backPressed, so the handler given to
     * NavHostBuilder runs each time the list asks for it.
     */
    @Composable
    override fun invoke(
        animatedContent: AnimatedContentScope,
        navBackEntry: NavBackStackEntry
    ) {
        // Enter Home Screen
        Step1_ProfilesList(
            sharedFunctionality = sharedFunctionality,
            navController = navController,
            precisionProfilesViewModel = precisionProfilesViewModel,
            resources = resources,
            activityBackPressed = { backPressed() }
        )
    }
}
