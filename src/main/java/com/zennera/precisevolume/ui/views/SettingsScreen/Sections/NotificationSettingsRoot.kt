/*
 * Builds the notifications settings page and stores its settings. The page collects the pro flag,
 * the enabled spectrums and the volume and equalizer preset lists as lifecycle-aware states, and
 * keeps two remembered flags: one for the buy-pro dialog and one for the spectrum chooser.
 * saveNotificationSetting writes one value to preferences, copies the four preset-notification
 * keys into their in-memory states, then calls startNotificationService.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Context
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.PreciseVolumeApplication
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
    // The content receives the states themselves, not their values, so it reads the current pro
    // status each time it composes.
    val hasPro = SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    // Starts false, so the buy-pro dialog stays hidden until the content raises the flag; the
    // dialog's dismiss callback lowers it again.
    val showHasNoProError = remember { mutableStateOf(false) }
    val spectrums = preferences.volumeControlNotificationEnabledSpectrumsFlow.collectAsStateWithLifecycle()
    val showSpectrumChooserDialog = remember { mutableStateOf(false) }
    // Both preset lists come from the volume precision manager. The equalizer list sits under its
    // equalizer settings, which are also passed whole as the content's last argument.
    val volumePresets = viewModel.sharedFunctionality.volumePrecisionManager.presets.collectAsStateWithLifecycle()
    val equalizerPresets = viewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.presets.collectAsStateWithLifecycle()
    SettingsPage(
        title = { Text(stringResource(R.string.settings_notifications_name), fontSize = 24.sp, fontFamily = AppFonts.titleFontFamily) },
        navigationIcon = { BackButton { navigateBackToSettingsHome(viewModel, navController) } },
        actions = { NotificationSettingsRootLambda1.invoke() },
    ) {
        NotificationSettingsRootContent(
            scrollState, viewModel, hasPro, showHasNoProError, context, activityResultLauncher, spectrums,
            showSpectrumChooserDialog, navController, volumePresets, equalizerPresets,
            viewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings,
        )
    }
    BuyProErrorDialog(showHasNoProError.value, BuyProErrorDialogType.NOTIFICATIONS_GENERIC) { showHasNoProError.value = false }
    // The chooser leaves the composition when the flag drops, so its remembered selection is
    // thrown away and each opening starts from the stored spectrums.
    if (showSpectrumChooserDialog.value) {
        VolumeSpectrumChooserDialog(spectrums.value, SpectrumChooserDismissAction(showSpectrumChooserDialog), SpectrumsChangeHandler(viewModel, context))
    }
}

/** Stores a notification setting and has the notification service rebuild its notifications. */
internal fun saveNotificationSetting(context: Context, viewModel: MainViewModel, key: String, value: Any) {
    val preferences = viewModel.sharedFunctionality.preferences
    // Boolean and Int values keep their types; any other value is stored as its toString, so 3L is
    // saved as the string "3".
    when (value) {
        is Boolean -> preferences.editor.putBoolean(key, value)
        is Int -> preferences.editor.putInt(key, value)
        else -> preferences.editor.putString(key, value.toString())
    }
    preferences.editor.apply()
    // Only these four keys are copied into states. The two mode keys need an Int and the two UUID
    // keys need a String; any other type makes the cast throw after the value has already been
    // written.
    when (key) {
        "presetNotificationVolumeMode" -> preferences.presetNotificationVolumeMode.value = value as Int
        "presetNotificationEqualizerMode" -> preferences.presetNotificationEqualizerMode.value = value as Int
        "presetNotificationSelectedVolumePresetUUID" -> preferences.presetNotificationSelectedVolumePresetUUID.value = value as String
        "presetNotificationSelectedEqualizerPresetUUID" -> preferences.presetNotificationSelectedEqualizerPresetUUID.value = value as String
    }
    // Runs for every key, whether or not it was copied into a state above.
    PreciseVolumeApplication.currentApplication.startNotificationService()
}
