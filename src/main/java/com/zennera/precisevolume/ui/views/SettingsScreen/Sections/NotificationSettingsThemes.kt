/*
 * Builds the two notification theme pages and the colour picker dialog they share. Each page
 * remembers its icon colour as a local state seeded once from preferences, plus one flag per
 * colour that shows its ColorPickerDialog. The hide handlers get a flag; the picked handlers get
 * the flag, the view model and, for icon colours, the local state. The slider colour is collected
 * from preferences instead, so no local copy of it is kept. The lowercase functions wrap each page
 * in composeLowered for its route.
 */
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
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered
import com.zennera.precisevolume.viewmodels.MainViewModel

/** The volume control notification's and its popup dialog's colours. */
@Composable
fun NotificationSettingsThemeVCN(navController: NavHostController, viewModel: MainViewModel) {
    // One scroll state feeds both the title and the content.
    val scrollState = rememberScrollState()
    val store = viewModel.sharedFunctionality.preferences
    val useWallpaperColors = store.volumeControlNotificationUseSystemColors.collectAsStateWithLifecycle()
    val dialogUseWallpaperColors = store.volumeControlNotificationPopupDialogUseSystemColors.collectAsStateWithLifecycle()
    // remember reads the stored colour only on first composition; later changes in the store do
    // not reach this copy.
    val iconsColor = remember { mutableStateOf(store.volumeControlIconsColor.value) }
    val showIconsColor = remember { mutableStateOf(false) }
    // Read directly from the store flow, so the slider picker opens on whatever colour is saved.
    val sliderColor = store.volumeControlNotificationDialogSliderColor.collectAsStateWithLifecycle()
    val showSliderColor = remember { mutableStateOf(false) }
    SettingsPage(
        title = { NotificationSettingsThemeVCNTitle(scrollState)() },
        navigationIcon = { NotificationSettingsThemeVCNNavigationContent(navController)() },
        actions = { NotificationSettingsThemeVCNLambda1() },
    ) {
        // The call returns a composable, which the trailing () composes at once.
        NotificationSettingsThemeVCNMainContent(
            scrollState, useWallpaperColors, dialogUseWallpaperColors, viewModel, iconsColor, showIconsColor, sliderColor, showSliderColor,
        )()
    }
    // Both pickers are composed on every pass; only the first argument decides whether they are
    // visible.
    ColorPickerDialog(showIconsColor.value, stringResource(R.string.theme_icons_color_plural_title), iconsColor.value, NotificationSettingsThemeVCNIconsColorHide(showIconsColor),
            NotificationSettingsThemeVCNIconsColorPicked(iconsColor, showIconsColor, viewModel))
    ColorPickerDialog(showSliderColor.value, stringResource(R.string.theme_slider_color_title), sliderColor.value, NotificationSettingsThemeVCNSliderColorHide(showSliderColor),
            NotificationSettingsThemeVCNSliderColorPicked(viewModel, showSliderColor))
}

/** The quick presets notification's icon colour. */
@Composable
fun NotificationSettingsThemePN(navController: NavHostController, viewModel: MainViewModel) {
    val scrollState = rememberScrollState()
    // Seeded once, like the volume control page's icon colour.
    val iconColor = remember { mutableStateOf(viewModel.sharedFunctionality.preferences.presetNotificationIconColor.value) }
    val showIconColor = remember { mutableStateOf(false) }
    SettingsPage(
        title = { NotificationSettingsThemePNTitle(scrollState)() },
        navigationIcon = { NotificationSettingsThemePNBackRow(navController)() },
        actions = { NotificationSettingsThemePNLambda1.invoke() },
    ) {
        NotificationSettingsThemePNOptions(scrollState, iconColor, showIconColor)()
    }
    ColorPickerDialog(showIconColor.value, stringResource(R.string.theme_icons_color_plural_title), iconColor.value, NotificationSettingsThemePNHideIconColor(showIconColor),
            NotificationSettingsThemePNColorPicked(iconColor, showIconColor, viewModel))
}

/** The theme pages as the settings_volume_control_theme and settings_preset_theme routes call them. */
fun notificationSettingsThemeVCN(navController: NavHostController, viewModel: MainViewModel, composer: Composer, changed: Int) =
    composeLowered(composer) { NotificationSettingsThemeVCN(navController, viewModel) }

fun notificationSettingsThemePN(navController: NavHostController, viewModel: MainViewModel, composer: Composer, changed: Int) =
    composeLowered(composer) { NotificationSettingsThemePN(navController, viewModel) }

/**
 * The first commit's colour picker (TemplateAndWheelCombo) while visible: a template colour, or the
 * colour wheel with its HEX code on request; the colour chosen either way is handed on.
 */
@Composable
internal fun ColorPickerDialog(visible: Boolean, title: String, color: Color, onDismiss: () -> Unit, onColorPicked: (Color) -> Unit) {
    // The wrapper also returns a composable that is invoked at once. visible is passed through
    // unchanged, along with two empty lambdas.
    TemplateAndWheelComboWrapper(visible, title, onDismiss, onColorPicked, {}, {}, color)()
}
