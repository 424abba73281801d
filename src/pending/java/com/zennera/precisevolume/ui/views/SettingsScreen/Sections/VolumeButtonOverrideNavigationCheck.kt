/*
 * Branches on routeName read from navController. For "vbo" it launches the settings-navigation
 * helper in scope, and otherwise the override actions, without awaiting either. It then waits
 * before re-enabling navigation.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.TX

suspend fun volumeButtonOverrideNavigationCheck(
    navController: TX,
    scope: CoroutineScope,
    viewModel: AutomationViewModel,
    hideNavigation: Boolean
) {
    val routeName = navController.g()?.x
    // The match is case-sensitive, and a null routeName returns false, so it takes the apply
    // branch.
    if (routeName.equals("vbo", ignoreCase = false)) {
        scope.launch {
            volumeButtonOverrideNavigateToSettings(viewModel, navController)
        }
        delay(1000)
        viewModel.setSettingsVisible(true)
        viewModel.setNavigationEnabled(true)
        return
    }
    scope.launch {
        volumeButtonOverrideApplyActions(hideNavigation, viewModel, navController)
    }

    delay(500)
    // Unlike the "vbo" branch, this re-enable goes through AppScope.post.
    AppScope.post {
        viewModel.setNavigationEnabled(true)
    }
}
