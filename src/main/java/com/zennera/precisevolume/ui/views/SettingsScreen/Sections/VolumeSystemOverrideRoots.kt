/*
 * Builds the volume-button override pages and the working-mode picker. The main page reads the
 * permission states again once when it enters the composition, and frames
 * VolumeSystemOverrideSettingsRoot in SettingsPage. Its top bar has two buttons that navigate to
 * settings_override_tweaks and button_override_theme. The tweaks page seeds two remembered toggles
 * from preferences and passes them, with the view model, to its content. The lowercase functions
 * wrap both pages for their routes. VolumeSystemOverrideModeDialog reports a tapped index without
 * closing itself.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AppFonts

/**
 * The volume-button override page: its switch, working modes and permission dialogs, with its
 * tweaks and its popups' theme one tap away in the top bar.
 */
@Composable
fun VolumeSystemOverrideSettingsPage(
    navController: NavHostController,
    viewModel: MainViewModel,
    activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    // The switch needs the overlay permission and the accessibility service; their states are
    // read again each time the page opens.
    LaunchedEffect(Unit) { viewModel.checkAccessibilityServiceState() }
    // Back goes through navigateBackToSettingsHome with the view model, as on the notifications
    // page.
    SettingsPage(
        title = { Text(stringResource(R.string.settings_volume_button_override_name), fontSize = 24.sp, fontFamily = AppFonts.titleFontFamily) },
        navigationIcon = { BackButton { navigateBackToSettingsHome(viewModel, navController) } },
        actions = {
            IconButton(onClick = { navController.navigate("settings_override_tweaks") }) { VolumeSystemOverrideTweaksRootLambda1() }
            IconButton(onClick = { navController.navigate("button_override_theme") }) { VolumeSystemOverrideSettingsRootLambda1.invoke() }
        },
    ) {
        // The content receives the activity result launcher unchanged, along with the navigation
        // controller and view model.
        VolumeSystemOverrideSettingsRoot(navController, viewModel, activityResultLauncher)
    }
}

/** The override tweaks: ignore the first key press, alternative screen-off method. */
@Composable
fun VolumeSystemOverrideTweaksRoot(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    val scrollState = rememberScrollState()
    val preferences = mainViewModel.sharedFunctionality.preferences
    // Both toggles are read from preferences only on first composition. The content and view model
    // get these copies, and later changes in the store do not refresh them.
    val ignoreFirstPress = remember { androidx.compose.runtime.mutableStateOf(preferences.screenOnOverrideIgnoreFirstPress.value) }
    val alternativeScreenOffMethod = remember { androidx.compose.runtime.mutableStateOf(preferences.screenOffOverrideUseAlternativeMethod.value) }
    // No actions are passed, so the tweaks page's top bar keeps SettingsPage's empty default.
    SettingsPage(
        title = { VolumeSystemOverrideTweaksRootTitle(scrollState)() },
        navigationIcon = { VolumeSystemOverrideTweaksRootLambda3(navController)() },
    ) {
        VolumeSystemOverrideTweaksRootLambda4(scrollState, ignoreFirstPress, alternativeScreenOffMethod, mainViewModel)()
    }
}

/** The override pages as the settings_override and settings_override_tweaks routes call them. */
fun volumeSystemOverrideSettingsRoot(
    navController: NavHostController,
    viewModel: MainViewModel,
    activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    composer: Composer,
    changed: Int,
) = composeLowered(composer) { VolumeSystemOverrideSettingsPage(navController, viewModel, activityResultLauncher) }

fun volumeSystemOverrideTweaksRoot(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    composer: Composer,
    changed: Int,
) = composeLowered(composer) { VolumeSystemOverrideTweaksRoot(navController, mainViewModel, activityResultLauncher) }

/** Picks one of the override's working modes; the choice is handed on by its index. */
@Composable
fun VolumeSystemOverrideModeDialog(
    title: String,
    modes: Array<String>,
    onModeSelected: (Int) -> Unit,
    selectedMode: Int,
    onDismissRequest: () -> Unit,
) {
    // The only button is Cancel, which just dismisses. Picking a mode calls onModeSelected and
    // leaves closing the dialog to the caller.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = {
            Column {
                // With three modes and selectedMode 1, only the second radio is filled, and
                // tapping the third row calls onModeSelected(2). A selectedMode outside 0 until
                // modes.size, such as -1, leaves every radio empty.
                modes.forEachIndexed { index, mode ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onModeSelected(index) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The row and the radio report the same index, so tapping either one
                        // selects the mode.
                        RadioButton(selected = index == selectedMode, onClick = { onModeSelected(index) })
                        Text(mode)
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismissRequest) { Text(stringResource(android.R.string.cancel)) }
        },
    )
}
