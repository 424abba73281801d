/*
 * Adapts NotificationSettingsThemeVCN to a no-argument composable lambda by capturing the nav
 * controller and view model at construction, so it can be passed wherever a plain @Composable ()
 * -> Unit is expected.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zennera.precisevolume.viewmodels.MainViewModel

internal class NotificationSettingsThemeVCNWrapper(
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NotificationSettingsThemeVCN(
            navController = navController,
            viewModel = viewModel,
        )
    }
}
