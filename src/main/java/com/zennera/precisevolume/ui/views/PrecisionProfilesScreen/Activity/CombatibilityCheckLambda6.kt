/*
 * Builds the compatibility-check screen's top app bar. The title comes from
 * CombatibilityCheckLambda2, and the navigation icon comes from CombatibilityCheckLambda5, which
 * carries the view model and nav controller through to the back action. The bar has no actions,
 * follows the given scroll behavior and needs the experimental Material 3 opt-in.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.data.LocalAppColors
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import androidx.navigation.NavHostController

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CombatibilityCheckLambda6(
    topAppBarElementColor: Color,
    scrollBehavior: TopAppBarScrollBehavior,
    resources: Resources,
    viewModel: PrecisionProfilesViewModel,
    navController: NavHostController
) {
    // containerColor and scrolledContainerColor both get topAppBarElementColor, so the bar keeps
    // one colour when content scrolls under it. All three content colours come from
    // LocalAppColors.current.contentColor.
    TopAppBar(
        title = {
            CombatibilityCheckLambda2(
                resources = resources
            )
        },
        navigationIcon = {
            CombatibilityCheckLambda5(
                viewModel = viewModel,
                navController = navController,
                resources = resources
            )
        },
        actions = {},
        scrollBehavior = scrollBehavior,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = topAppBarElementColor,
            scrolledContainerColor = topAppBarElementColor,
            navigationIconContentColor = LocalAppColors.current.contentColor,
            titleContentColor = LocalAppColors.current.contentColor,
            actionIconContentColor = LocalAppColors.current.contentColor
        )
    )
}
