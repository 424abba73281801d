/*
 * Navigation button of the top app bar: an IconButton showing the back arrow from
 * CombatibilityCheckLambda4. Its click runs a new CombatibilityCheckLambda3, so the gain and
 * equalizer steps finish before n is called on navController.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import androidx.navigation.NavHostController

@Composable
internal fun CombatibilityCheckLambda5(
    viewModel: PrecisionProfilesViewModel,
    navController: NavHostController,
    resources: Resources
) {
    IconButton(
        onClick = CombatibilityCheckLambda3(
            viewModel = viewModel, navController = navController
        )
    ) {
        CombatibilityCheckLambda4(resources = resources)
    }
}
