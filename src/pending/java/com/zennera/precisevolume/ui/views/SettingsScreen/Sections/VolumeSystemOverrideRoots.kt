package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
 * tweaks and dialog theme one tap away in the top bar.
 */
@Composable
fun VolumeSystemOverrideSettingsPage(
    navController: NavHostController,
    viewModel: MainViewModel,
    activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    SettingsPage(
        title = { Text(stringResource(R.string.settings_volume_button_override_name), fontSize = 24.sp, fontFamily = AppFonts.titleFontFamily) },
        navigationIcon = { BackButton { navigateBackToSettingsHome(viewModel, navController) } },
        actions = {
            IconButton(onClick = { navController.navigate("settings_override_tweaks") }) { VolumeSystemOverrideTweaksRootLambda1() }
            IconButton(onClick = { navController.navigate("button_override_theme") }) {
                Icon(painterResource(R.drawable.ic_palette_settings_m3_40px), contentDescription = stringResource(R.string.settings_theme_name))
            }
        },
    ) {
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
    val preferences = mainViewModel.sharedFunctionality.volumePreferences
    val ignoreFirstPress = remember { androidx.compose.runtime.mutableStateOf(preferences.screenOnOverrideIgnoreFirstPress.value) }
    val alternativeScreenOffMethod = remember { androidx.compose.runtime.mutableStateOf(preferences.screenOffOverrideUseAlternativeMethod.value) }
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
