/*
 * Exposes Step1_ProfilesList under another name. It hands on the shared functionality, navigation
 * controller, view model, resources and back-press callback without adding any layout or state of
 * its own.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources

import androidx.compose.runtime.Composable

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

import androidx.navigation.NavHostController

/**
 * Recomposes Step1_ProfilesList with the same arguments.
 */
@Composable
internal fun Step1ProfilesList6(
    sharedFunctionality: SharedFunctionality,
    navController: NavHostController,
    viewModel: PrecisionProfilesViewModel,
    resources: Resources,
    backPressed: () -> Unit,
) {
    // Arguments are passed by name, so the parameter order here need not match the callee's.
    Step1_ProfilesList(
        sharedFunctionality = sharedFunctionality,
        navController = navController,
        viewModel = viewModel,
        resources = resources,
        backPressed = backPressed,
    )
}
