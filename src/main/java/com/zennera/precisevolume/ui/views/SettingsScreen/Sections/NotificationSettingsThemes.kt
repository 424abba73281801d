package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.general.dialogs.ColorPickerWheelDialog
import com.zennera.precisevolume.ui.general.dialogs.TemplateColorPickerDialog
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered
import com.zennera.precisevolume.viewmodels.MainViewModel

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
        title = { NotificationSettingsThemeVCNTitle(scrollState)() },
        navigationIcon = { NotificationSettingsThemeVCNNavigationContent(navController)() },
        actions = { NotificationSettingsThemeVCNLambda1() },
    ) {
        NotificationSettingsThemeVCNMainContent(
            scrollState, useWallpaperColors, dialogUseWallpaperColors, viewModel, iconsColor, showIconsColor, sliderColor, showSliderColor,
        )()
    }
    if (showIconsColor.value) {
        ColorPickerDialog(stringResource(R.string.theme_icons_color_plural_title), iconsColor.value, NotificationSettingsThemeVCNIconsColorHide(showIconsColor),
            NotificationSettingsThemeVCNIconsColorPicked(iconsColor, showIconsColor, viewModel))
    }
    if (showSliderColor.value) {
        ColorPickerDialog(stringResource(R.string.theme_slider_color_title), sliderColor.value, NotificationSettingsThemeVCNSliderColorHide(showSliderColor),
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
        ColorPickerDialog(stringResource(R.string.theme_icons_color_plural_title), iconColor.value, NotificationSettingsThemePNHideIconColor(showIconColor),
            NotificationSettingsThemePNColorPicked(iconColor, showIconColor, viewModel))
    }
}

/** The theme pages as the settings_volume_control_theme and settings_preset_theme routes call them. */
fun notificationSettingsThemeVCN(navController: NavHostController, viewModel: MainViewModel, composer: Composer, changed: Int) =
    composeLowered(composer) { NotificationSettingsThemeVCN(navController, viewModel) }

fun notificationSettingsThemePN(navController: NavHostController, viewModel: MainViewModel, composer: Composer, changed: Int) =
    composeLowered(composer) { NotificationSettingsThemePN(navController, viewModel) }

/**
 * A template colour, or the colour wheel on request. A template is handed on when tapped; the
 * wheel's last colour when it is closed.
 */
@Composable
internal fun ColorPickerDialog(title: String, color: Color, onDismiss: () -> Unit, onColorPicked: (Color) -> Unit) {
    val wheel = remember { mutableStateOf(false) }
    val wheelColor = remember { mutableStateOf(color) }
    if (wheel.value) {
        ColorPickerWheelDialog(title, { onColorPicked(wheelColor.value) }, color) { wheelColor.value = it }
    } else {
        TemplateColorPickerDialog(onDismiss, onColorPicked, title, { wheel.value = true }, color)
    }
}
