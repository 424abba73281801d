/*
 * Builds the advanced settings page and the state its pieces share. The remembered flags and
 * collected states are created once here and handed to the lifecycle observer, the page content
 * and the calibration dialog, so all three read and write the same objects.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zennera.precisevolume.ui.util.LifeCycleEventHandler
import com.zennera.precisevolume.util.PermissionHelper
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher

/**
 * The advanced page: better audio detection, the accessibility service's background workaround,
 * turning the equalizer on with automations and presets, and closing the app.
 */
@Composable
fun advancedSettingsRoot(navController: NavHostController, viewModel: MainViewModel, activityResultLauncher: ActivityLauncher) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // One MutableState reaches the observer, the content and the calibration dialog, so a change
    // made by any of them is seen by the others on the next recomposition.
    val wentToAccessibility = remember { mutableStateOf(false) }
    val showAccessibilityRequiredError = remember { mutableStateOf(false) }
    // Collected only while the lifecycle is at least started, and read by both the observer and
    // the content.
    val accessibilityServiceEnabledState = PermissionHelper.accessibilityServiceEnabled.collectAsStateWithLifecycle()
    val useBackgroundWorkaround = viewModel.sharedFunctionality.preferences.useBackgroundWorkaround.collectAsStateWithLifecycle()
    LifeCycleEventHandler(advancedSettingsLifecycleObserver(scope, wentToAccessibility, accessibilityServiceEnabledState, viewModel))
    SettingsPage(
        title = { AdvancedSettingsTitle(scrollState) },
        navigationIcon = { AdvancedSettingsContent(viewModel, navController) },
    ) {
        AdvancedSettingsRootContent(
            scrollState, viewModel, accessibilityServiceEnabledState, useBackgroundWorkaround, navController,
            wentToAccessibility, showAccessibilityRequiredError,
        )
    }
    // Composed outside SettingsPage, so it is not part of the page's content slot, though it
    // shares wentToAccessibility and the scope with it.
    CalibrateBackgroundWorkaroundDialog(viewModel, wentToAccessibility, scope)
}

/** The workaround's settings, shown while it is on. */
@Composable
fun BackgroundWorkaroundSettings(viewModel: MainViewModel) {
    CalibrateItem(viewModel)
}
