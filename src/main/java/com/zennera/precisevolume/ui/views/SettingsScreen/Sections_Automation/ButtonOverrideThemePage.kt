package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.general.labeledColorSetting
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.BackButton
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.ColorPickerDialog
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.SettingsPage
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppFonts
import unnamed.toHexString

// The override popups' theme page in source form; AutomationSettingsKt.ButtonOverrideTheme
// (pending) is its lowered second copy.

/** The accent and secondary colours of the volume-button override's popups, each with its picker. */
@Composable
fun ButtonOverrideThemePage(navController: NavHostController, viewModel: MainViewModel) {
    val preferences = viewModel.sharedFunctionality.preferences
    val accentColor = preferences.buttonOverrideAccentColor.collectAsStateWithLifecycle()
    val secondaryColor = preferences.buttonOverrideSecondaryColor.collectAsStateWithLifecycle()
    val showAccentDialog = remember { mutableStateOf(false) }
    val showSecondaryDialog = remember { mutableStateOf(false) }
    BackHandler { navController.popBackStack() }
    SettingsPage(
        title = { Text(stringResource(R.string.settings_popup_dialog_theme_header), fontSize = 24.sp, fontFamily = AppFonts.titleFontFamily) },
        navigationIcon = { BackButton { navController.popBackStack() } },
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            labeledColorSetting(labelText = stringResource(R.string.info_accent_color_title), color = accentColor.value) {
                showAccentDialog.value = true
            }
            labeledColorSetting(labelText = stringResource(R.string.info_secondary_color_title), color = secondaryColor.value) {
                showSecondaryDialog.value = true
            }
        }
    }
    fun save(flow: MutableStateFlow<Color>, key: String, color: Color) {
        flow.value = color
        preferences.putString(key, color.toHexString())
    }
    ColorPickerDialog(showAccentDialog.value, stringResource(R.string.info_accent_color_title), accentColor.value, { showAccentDialog.value = false }) {
        save(preferences.buttonOverrideAccentColor, "buttonOverrideAccentColor", it)
        showAccentDialog.value = false
    }
    ColorPickerDialog(showSecondaryDialog.value, stringResource(R.string.info_secondary_color_title), secondaryColor.value, { showSecondaryDialog.value = false }) {
        save(preferences.buttonOverrideSecondaryColor, "buttonOverrideSecondaryColor", it)
        showSecondaryDialog.value = false
    }
}

/** The page as the button_override_theme route's destination calls it. */
fun ButtonOverrideTheme(navController: NavHostController, viewModel: MainViewModel, composer: Composer, changed: Int) =
    composeLowered(composer) { ButtonOverrideThemePage(navController, viewModel) }
