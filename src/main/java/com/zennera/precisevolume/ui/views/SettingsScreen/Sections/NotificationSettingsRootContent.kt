/*
 * Builds the notification settings page as one scrolling column with two sections: a quick volume
 * controls notification and a quick presets notification. Each section has an on/off toggle
 * followed by a block of entries. That block fades to partial opacity while its toggle is off, but
 * it still responds to taps. Every action first checks hasPro; without Pro the action only sets
 * the caller-owned showHasNoProError flag, which HasNoProErrorDismissAction later resets. Changes
 * go through saveNotificationSetting with a preference key. The preset modes and preset selections
 * are read back from preference flows, so those selectors show what is stored rather than local
 * state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickable
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsToggle
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsModeSelector
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher as a31
import unnamed.EqualizerPresetData
import unnamed.VolumePresetData
import unnamed.enabledSpectrumsSummary as enabledSpectrumsDescription
import androidx.navigation.NavHostController

/**
 * The caller owns every state passed in. This function reads hasPro, spectrums and the two preset
 * lists. It only ever sets showHasNoProError and showSpectrumChooserDialog to true; the dismiss
 * handlers set them back to false. volumePresets must hold only VolumePresetData items and
 * equalizerPresets only EqualizerPresetData items, because the selectors below cast each element.
 */
@Composable
fun NotificationSettingsRootContent(
    scrollState: ScrollState,
    viewModel: MainViewModel,
    hasPro: State<Boolean>,
    showHasNoProError: MutableState<Boolean>,
    context: Context,
    launcher: a31,
    spectrums: State<ArrayList<Int>>,
    showSpectrumChooserDialog: MutableState<Boolean>,
    navController: NavHostController,
    volumePresets: State<List<Any?>>,
    equalizerPresets: State<List<Any?>>,
    equalizerSystemSettings: EqualizerSystemSettings
) {
    // Scrolling uses the caller's ScrollState, so the scroll position is held outside this
    // composable.
    Column(
        modifier = Modifier.verticalScroll(scrollState),
    ) {
        // The value is read once from SharedPreferences on first composition, defaulting to false,
        // and then kept by remember. A later change to the stored value from elsewhere does not
        // refresh this toggle. The !! throws if sharedPreferences is null.
        val volumeControlNotificationEnabled = remember {
            mutableStateOf(
                viewModel.sharedFunctionality.preferences.sharedPreferences!!
                    .getBoolean("volumeControlNotification", false)
            )
        }
        // Same pattern as above, for the presets toggle and its own key.
        val presetNotificationEnabled = remember {
            mutableStateOf(
                viewModel.sharedFunctionality.preferences.sharedPreferences!!
                    .getBoolean("presetNotification", false)
            )
        }
        // Resolved once and shared by both toggles, which use the status word as their title
        // instead of a fixed label.
        val enabledText = stringResource(id = R.string.status_enabled)
        val disabledText = stringResource(id = R.string.status_disabled)
        SettingsSectionHeader(
            headerText = stringResource(id = R.string.settings_notifications_root_quick_volume_controls_header),
            isEnabled = true,
        )
        // Set to zero, so the side padding below adds no space. The same value is added to the
        // bottom spacer height, so changing it affects both.
        val contentPadding = 0.dp
        Column(
            modifier = Modifier.padding(start = contentPadding, end = contentPadding),
        ) {
            // The title, the filled or outline bolt icon and the switch all follow
            // volumeControlNotificationEnabled, so a toggle updates all three together.
            SettingsToggle(
                title = if (volumeControlNotificationEnabled.value) enabledText else disabledText,
                description = "",
                subtitle = "",
                // Pro is currently treated as always available
                value = volumeControlNotificationEnabled.value && (hasPro.value || true),
                iconResId = if (volumeControlNotificationEnabled.value) R.drawable.ic_bolt_filled_settings_m3_40px else R.drawable.ic_bolt_settings_m3_40px,
                onCheckedChange = { checked ->
                    if (hasPro.value) {
                        // Local state is set before saving so the switch flips on the next
                        // recomposition. The key string matches the one read when this state was
                        // created.
                        volumeControlNotificationEnabled.value = checked
                        saveNotificationSetting(context, viewModel, "volumeControlNotification", checked)
                    } else {
                        // Without Pro the local state is left unchanged, so the switch stays where
                        // it was and only the error flag is raised.
                        showHasNoProError.value = true
                    }
                },
            )
            stringResource(id = R.string.status_none_selected)
            // Dims the dependent entries to 66% while the toggle is off and animates back to full
            // opacity over 250 ms when it turns on. graphicsLayer alpha only affects drawing, so
            // the dimmed entries still react to taps.
            val volumeControlsAlpha = animateFloatAsState(
                targetValue = if ((hasPro.value || true) && volumeControlNotificationEnabled.value) 1.0f else 0.66f,
                animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { alpha = volumeControlsAlpha.value },
            ) {
                // The description is a summary built from the current spectrum list. A Pro tap
                // only raises the dialog flag, and SpectrumChooserDismissAction clears it again.
                SettingsClickable(
                    title = stringResource(id = R.string.settings_notifications_root_enabled_spectrums_title),
                    description = enabledSpectrumsDescription(spectrums.value)
                ) {
                    if (hasPro.value) {
                        showSpectrumChooserDialog.value = true
                    } else {
                        showHasNoProError.value = true
                    }
                }
                SettingsClickable(
                    title = stringResource(id = R.string.settings_generic_theme_colors_title),
                    description = "",
                    subtitle = "",
                    icon = R.drawable.ic_palette_settings_m3_40px
                ) {
                    // The two checks act as either/or. Without Pro the error is shown and
                    // navigation is skipped; with Pro the app navigates to the volume control
                    // theme route.
                    if (!hasPro.value) {
                        showHasNoProError.value = true
                    }
                    if (hasPro.value) navController.navigate("settings_volume_control_theme")
                }
                SettingsClickable(
                    title = stringResource(id = R.string.settings_generic_system_settings),
                    description = stringResource(id = R.string.settings_notifications_root_system_settings_content),
                    subtitle = "",
                    icon = R.drawable.ic_settings_settings_m3_40px
                ) {
                    if (hasPro.value) {
                        // Opens the system notification settings page for this app, found by its
                        // package name through EXTRA_APP_PACKAGE.
                        context.startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        )
                    } else {
                        showHasNoProError.value = true
                    }
                }
            }
        }
        SettingsSectionHeader(
            headerText = stringResource(id = R.string.settings_notifications_root_quick_presets_header),
            isEnabled = false,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = contentPadding, end = contentPadding),
        ) {
            // Works like the volume controls toggle but reads and writes the presetNotification
            // state and key.
            SettingsToggle(
                title = if (presetNotificationEnabled.value) enabledText else disabledText,
                description = "",
                subtitle = "",
                value = presetNotificationEnabled.value && (hasPro.value || true),
                iconResId = if (presetNotificationEnabled.value) R.drawable.ic_bolt_filled_settings_m3_40px else R.drawable.ic_bolt_settings_m3_40px,
                onCheckedChange = { checked ->
                    if (hasPro.value) {
                        presetNotificationEnabled.value = checked
                        saveNotificationSetting(context, viewModel, "presetNotification", checked)
                    } else {
                        showHasNoProError.value = true
                    }
                },
            )
            // Dims to 50% here, not the 66% used for the volume controls block, with the same 250
            // ms easing.
            val presetsAlpha = animateFloatAsState(
                targetValue = if ((hasPro.value || true) && presetNotificationEnabled.value) 1.0f else 0.5f,
                animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { alpha = presetsAlpha.value },
            ) {
                SettingsClickable(
                    title = stringResource(id = R.string.settings_generic_theme_colors_title),
                    description = "",
                    subtitle = "",
                    icon = R.drawable.ic_palette_settings_m3_40px
                ) {
                    // Same either/or check as the volume theme entry, but it navigates to the
                    // preset theme route.
                    if (!hasPro.value) {
                        showHasNoProError.value = true
                    }
                    if (hasPro.value) navController.navigate("settings_preset_theme")
                }
                // Option labels come from string arrays, and a mode is stored as the index of its
                // label. The array order must therefore match the stored values; index 2 is the
                // value that reveals a preset picker below.
                val volumePresetModes = stringArrayResource(id = R.array.automation_modes_volume_list).toList()
                val equalizerPresetModes = stringArrayResource(id = R.array.automation_modes_equalizer_list).toList()
                // collectAsStateWithLifecycle recomposes when the preference flow emits and stops
                // collecting while the lifecycle is below STARTED.
                val volumePresetMode =
                    viewModel.sharedFunctionality.preferences.presetNotificationVolumeMode.collectAsStateWithLifecycle()
                val sharedFunctionality = viewModel.sharedFunctionality
                val equalizerPresetMode =
                    sharedFunctionality.preferences.presetNotificationEqualizerMode.collectAsStateWithLifecycle()
                // Nothing here writes volumePresetMode directly. The highlighted option changes
                // only when the preference flow emits the saved index.
                SettingsModeSelector(
                    title = stringResource(id = R.string.settings_generic_volume_preset_mode_title),
                    options = volumePresetModes,
                    selectedOption = volumePresetMode.value,
                    onDismissRequest = {},
                    onOptionSelected = {
                        if (!hasPro.value) {
                            showHasNoProError.value = true
                        } else {
                            saveNotificationSetting(context, viewModel, "presetNotificationVolumeMode", it)
                        }
                    },
                )
                val preferences = sharedFunctionality.preferences
                // These are the stored UUIDs of the chosen presets. They are compared against the
                // preset lists to find which entry to highlight.
                val notificationVolumePreset = preferences.presetNotificationSelectedVolumePresetUUID.collectAsStateWithLifecycle()
                val notificationEqualizerPreset = preferences.presetNotificationSelectedEqualizerPresetUUID.collectAsStateWithLifecycle()
                // Mode 2 picks one specific preset
                AnimatedVisibility(
                    visible = volumePresetMode.value == 2,
                    enter = expandVertically(tween(durationMillis = 250, easing = FastOutSlowInEasing))
                            + fadeIn(tween(durationMillis = 250, easing = FastOutSlowInEasing)),
                    exit = shrinkVertically(tween(durationMillis = 250, easing = FastOutSlowInEasing))
                            + fadeOut(tween(durationMillis = 250, easing = FastOutSlowInEasing)),
                ) {
                    // Example: with presets A, B, C and the stored UUID of B, the selected index
                    // is 1; tapping index 2 saves C's UUID. If no preset has the stored UUID,
                    // indexOfFirst gives -1 and no option matches. An item of another type throws
                    // ClassCastException at the cast.
                    SettingsModeSelector(
                        title = "",
                        options = volumePresets.value.map { (it as VolumePresetData).name },
                        selectedOption = volumePresets.value.indexOfFirst { (it as VolumePresetData).uuid == notificationVolumePreset.value },
                        onDismissRequest = {},
                        onOptionSelected = {
                            if (!hasPro.value) {
                                showHasNoProError.value = true
                            } else {
                                saveNotificationSetting(context, viewModel, "presetNotificationSelectedVolumePresetUUID", (volumePresets.value[it] as VolumePresetData).uuid)
                            }
                        },
                    )
                }
                // Works like the volume mode selector, saving the chosen index under
                // presetNotificationEqualizerMode.
                SettingsModeSelector(
                    title = stringResource(id = R.string.settings_generic_equalizer_preset_mode_title),
                    options = equalizerPresetModes,
                    selectedOption = equalizerPresetMode.value,
                    onDismissRequest = {},
                    onOptionSelected = {
                        if (!hasPro.value) {
                            showHasNoProError.value = true
                        } else {
                            saveNotificationSetting(context, viewModel, "presetNotificationEqualizerMode", it)
                        }
                    },
                )
                // Shown only while the stored equalizer mode is 2, with the same expand-and-fade
                // transitions as the volume preset picker.
                AnimatedVisibility(
                    visible = equalizerPresetMode.value == 2,
                    enter = expandVertically(tween(durationMillis = 250, easing = FastOutSlowInEasing))
                            + fadeIn(tween(durationMillis = 250, easing = FastOutSlowInEasing)),
                    exit = shrinkVertically(tween(durationMillis = 250, easing = FastOutSlowInEasing))
                            + fadeOut(tween(durationMillis = 250, easing = FastOutSlowInEasing)),
                ) {
                    // Same lookup as the volume preset picker, matching EqualizerPresetData UUIDs
                    // against the stored equalizer UUID.
                    SettingsModeSelector(
                        title = "",
                        options = equalizerPresets.value.map { (it as EqualizerPresetData).name },
                        selectedOption = equalizerPresets.value.indexOfFirst { (it as EqualizerPresetData).uuid == notificationEqualizerPreset.value },
                        onDismissRequest = {},
                        onOptionSelected = {
                            if (!hasPro.value) {
                                showHasNoProError.value = true
                            } else {
                                saveNotificationSetting(context, viewModel, "presetNotificationSelectedEqualizerPresetUUID", (equalizerPresets.value[it] as EqualizerPresetData).uuid)
                            }
                        },
                    )
                }
                // A second copy of the system notification settings entry, so it can also be
                // reached from the presets section.
                SettingsClickable(
                    title = stringResource(id = R.string.settings_generic_system_settings),
                    description = stringResource(id = R.string.settings_notifications_root_system_settings_content),
                    subtitle = "",
                    icon = R.drawable.ic_settings_settings_m3_40px
                ) {
                    if (hasPro.value) {
                        context.startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        )
                    } else {
                        showHasNoProError.value = true
                    }
                }
            }
        }
        // With contentPadding at zero, this leaves 16 dp of space below the last entry.
        Spacer(modifier = Modifier.height(16.dp + contentPadding))
    }

}
