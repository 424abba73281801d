/*
 * Serves as the content for the "edit" route. It passes Step2_ProfileEditor the current value of
 * the view model's searchQueryFlow as the name, and ignores both invoke arguments.
 */
package com.zennera.precisevolume.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step2_ProfileEditor
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AnimatedContentScope
import unnamed.NavController

class EditContent(
    private val sharedFunctionality: SharedFunctionality,
    private val navController: NavController,
    private val model: PrecisionProfilesViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContent: AnimatedContentScope,
        navBackEntry: NavBackStackEntry
    ) {
        // searchQueryFlow is reached through the view model type, not the model instance, so every
        // EditContent reads the same query.
        val name = PrecisionProfilesViewModel.searchQueryFlow
        // Only the value at the moment of this call is passed, not the flow itself.
        Step2_ProfileEditor(sharedFunctionality, navController, model, name.value)
    }
}
