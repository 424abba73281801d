package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.AppFonts

/** The notifications page: the quick volume controls notification and the quick presets one. */
@Composable
fun notificationSettingsRoot(navController: NavHostController, viewModel: MainViewModel, activityResultLauncher: ActivityLauncher) {
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val preferences = viewModel.sharedFunctionality.preferences
    val hasPro = SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    val showHasNoProError = remember { mutableStateOf(false) }
    val spectrums = preferences.volumeControlNotificationEnabledSpectrumsFlow.collectAsStateWithLifecycle()
    val showSpectrumChooserDialog = remember { mutableStateOf(false) }
    val volumePresets = viewModel.sharedFunctionality.volumePresets.collectAsStateWithLifecycle()
    val equalizerPresets = viewModel.sharedFunctionality.equalizerPresets.collectAsStateWithLifecycle()
    SettingsPage(
        title = { Text(stringResource(R.string.settings_notifications_name), fontSize = 24.sp, fontFamily = AppFonts.titleFontFamily) },
        navigationIcon = { BackButton { navigateBackToSettingsHome(viewModel, navController) } },
        actions = { NotificationSettingsRootLambda1.invoke() },
    ) {
        NotificationSettingsRootContent(
            scrollState, viewModel, hasPro, showHasNoProError, context, activityResultLauncher, spectrums,
            showSpectrumChooserDialog, navController, volumePresets, equalizerPresets,
            viewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings(),
        )
    }
    BuyProErrorDialog(showHasNoProError.value, BuyProErrorDialogType.NOTIFICATIONS_GENERIC) { showHasNoProError.value = false }
    if (showSpectrumChooserDialog.value) {
        VolumeSpectrumChooser(spectrums.value, SpectrumChooserDismissAction(showSpectrumChooserDialog), SpectrumsChangeHandler(viewModel, context))
    }
}

/** The volume control notification's and its popup dialog's colours. */
@Composable
fun NotificationSettingsThemeVCN(navController: NavHostController, viewModel: MainViewModel) {
    val scrollState = rememberScrollState()
    val store = viewModel.sharedFunctionality.preferences
    val useWallpaperColors = store.volumeControlNotificationUseSystemColors.collectAsStateWithLifecycle()
    val dialogUseWallpaperColors = store.volumeControlNotificationPopupDialogUseSystemColors.collectAsStateWithLifecycle()
    val iconsColor = remember { mutableStateOf(store.volumeControlIconsColor.value) }
    val showIconsColor = remember { mutableStateOf(false) }
    val sliderColor = store.volumeControlNotificationDialogSliderColor.collectAsStateWithLifecycle()
    val showSliderColor = remember { mutableStateOf(false) }
    SettingsPage(
        title = NotificationSettingsThemeVCNTitle(scrollState),
        navigationIcon = NotificationSettingsThemeVCNNavigationContent(navController),
        actions = { NotificationSettingsThemeVCNLambda1() },
    ) {
        NotificationSettingsThemeVCNMainContent(
            scrollState, useWallpaperColors, dialogUseWallpaperColors, viewModel, iconsColor, showIconsColor, sliderColor, showSliderColor,
        )()
    }
    if (showIconsColor.value) {
        ColorPickerDialog(iconsColor.value, NotificationSettingsThemeVCNIconsColorHide(showIconsColor),
            NotificationSettingsThemeVCNIconsColorPicked(iconsColor, showIconsColor, viewModel))
    }
    if (showSliderColor.value) {
        ColorPickerDialog(sliderColor.value, NotificationSettingsThemeVCNSliderColorHide(showSliderColor),
            NotificationSettingsThemeVCNSliderColorPicked(viewModel, showSliderColor))
    }
}

/** The quick presets notification's icon colour. */
@Composable
fun NotificationSettingsThemePN(navController: NavHostController, viewModel: MainViewModel) {
    val scrollState = rememberScrollState()
    val iconColor = remember { mutableStateOf(viewModel.sharedFunctionality.preferences.presetNotificationIconColor.value) }
    val showIconColor = remember { mutableStateOf(false) }
    SettingsPage(
        title = { NotificationSettingsThemePNTitle(scrollState)() },
        navigationIcon = { NotificationSettingsThemePNBackRow(navController)() },
        actions = { NotificationSettingsThemePNLambda1.invoke() },
    ) {
        NotificationSettingsThemePNOptions(scrollState, iconColor, showIconColor)()
    }
    if (showIconColor.value) {
        ColorPickerDialog(iconColor.value, NotificationSettingsThemePNHideIconColor(showIconColor),
            NotificationSettingsThemePNColorPicked(iconColor, showIconColor, viewModel))
    }
}

/** The theme pages as the settings_volume_control_theme and settings_preset_theme routes call them. */
fun notificationSettingsThemeVCN(navController: NavHostController, viewModel: MainViewModel, composer: Composer, changed: Int) =
    composeLowered(composer) { NotificationSettingsThemeVCN(navController, viewModel) }

fun notificationSettingsThemePN(navController: NavHostController, viewModel: MainViewModel, composer: Composer, changed: Int) =
    composeLowered(composer) { NotificationSettingsThemePN(navController, viewModel) }
