package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import android.content.Context
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

/** The equalizer settings screen inside its host; finishing goes back to onFinishRequest. */
@Composable
fun EqualizerSettingsNavigation(
    sharedFunctionality: SharedFunctionality,
    navHostController: NavHostController,
    equalizerSettingsViewModel: EqualizerSettingsViewModel,
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    onFinishRequest: () -> Unit,
) {
    EqualizerSettingsRoot(sharedFunctionality, true, equalizerSettingsViewModel, scrollState, false, onFinishRequest)
}

/**
 * Buffer size, legacy session mode, the conflict check, resetting every effect, the home-screen
 * shortcut; with the reset confirmation and the conflict-check dialogs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EqualizerSettingsRoot(
    sharedFunctionality: SharedFunctionality,
    fromNavigation: Boolean,
    equalizerSettingsViewModel: EqualizerSettingsViewModel,
    scrollState: ScrollState,
    adVisible: Boolean,
    onBackPressed: () -> Unit,
) {
    val context = LocalContext.current
    val equalizerSystemSettings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
    val sampleRate by equalizerSystemSettings.preferredSampleRateState.collectAsStateWithLifecycle()
    val legacyMode by equalizerSystemSettings.useLegacyAudioSessionModeState.collectAsStateWithLifecycle()
    val confirmDialogVisible by equalizerSettingsViewModel.enabled.collectAsStateWithLifecycle()
    val checking by equalizerSettingsViewModel.showConflictDialog.collectAsStateWithLifecycle()
    val resultsVisible by equalizerSettingsViewModel.pending.collectAsStateWithLifecycle()
    val conflicts = equalizerSettingsViewModel.conflicts.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.info_equalizer_settings)) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
                    }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState)) {
            Spacer(modifier = Modifier.height(8.dp))
            // The slider runs over buffer sizes in steps of 512 frames: 512..8192.
            SettingsSliderCustom(
                stringResource(R.string.eq_settings_buffer_size),
                stringResource(R.string.eq_settings_buffer_size_sub),
                sampleRate.toString(),
                sampleRate / 512.0f,
                16.0f,
                1.0f,
                14,
                EqualizerBufferSizeChanged(sharedFunctionality),
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.eq_settings_legacy_mode)) },
                supportingContent = { Text(stringResource(R.string.eq_settings_legacy_mode_sub)) },
                trailingContent = { Switch(checked = legacyMode, onCheckedChange = EqualizerLegacyModeChanged(sharedFunctionality)) },
            )
            SettingRow(
                stringResource(R.string.eq_settings_conflict_check), stringResource(R.string.eq_settings_conflict_check_sub),
                EqualizerConflictCheckClick(equalizerSettingsViewModel, context),
            )
            SettingRow(
                stringResource(R.string.eq_settings_reset_equalizer), stringResource(R.string.eq_settings_reset_equalizer_sub),
                EqualizerResetClick(equalizerSettingsViewModel),
            )
            SettingRow(
                stringResource(R.string.eq_settings_home_screen_shortcut), stringResource(R.string.eq_settings_home_screen_shortcut_sub),
                EqualizerShortcutClick(equalizerSettingsViewModel, context),
            )
            // Shown only on API 29 (Android 10) and above.
            if (Build.VERSION.SDK_INT >= 29) {
                SettingRow(
                    stringResource(R.string.settings_better_audio_detection_title), stringResource(R.string.settings_better_audio_detection_content),
                    BetterAudioDetectionClick(context),
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    if (confirmDialogVisible) {
        AlertDialog(
            onDismissRequest = EqualizerDialogDismissRequest(equalizerSettingsViewModel),
            confirmButton = {
                TextButton(onClick = EqualizerResetConfirmed({ it() }, equalizerSettingsViewModel), content = EqualizerSettingsRootLambda3.instance)
            },
            dismissButton = {
                TextButton(onClick = EqualizerDismissOnClick({ it() }, equalizerSettingsViewModel), content = EqualizerSettingsRootLambda4.instance)
            },
            title = EqualizerSettingsRootLambda5.instance,
            text = { Text(stringResource(R.string.eq_settings_reset_equalizer_content)) },
        )
    }
    if (checking) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = EqualizerSettingsRootLambda9.instance,
            text = { EqualizerSettingsRootLambda10.instance {} },
        )
    }
    if (resultsVisible) {
        val title = if (conflicts.value.isEmpty()) R.string.eq_settings_conflicts_results_no_conflicts_title
        else R.string.eq_settings_conflicts_results_title
        AlertDialog(
            onDismissRequest = ResetPendingConflicts(equalizerSettingsViewModel),
            confirmButton = {
                TextButton(onClick = ResetPendingConflicts(equalizerSettingsViewModel), content = EqualizerSettingsRootLambda12.instance)
            },
            title = { Text(stringResource(title)) },
            text = {
                Column {
                    Text(
                        stringResource(
                            if (conflicts.value.isEmpty()) R.string.eq_settings_conflicts_results_none_sub
                            else R.string.eq_settings_conflicts_results_multiple_equalizers_sub
                        )
                    )
                    LazyColumn {
                        items(conflicts.value.size) { index ->
                            EqualizerSettingsRootOtherAppsItems(conflicts, equalizerSettingsViewModel, context)(this, index)
                        }
                    }
                }
            },
        )
    }
}

@Composable
private fun SettingRow(title: String, subtitle: String, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(subtitle) },
        modifier = Modifier.clickable(onClick = onClick),
    )
}

/**
 * A titled slider whose label shows the setting's value; it reports each new position to
 * onSliderChanged.
 */
@Composable
fun SettingsSliderCustom(
    title: String,
    content: String,
    label: String,
    initialValue: Float,
    maxValue: Float,
    minValue: Float,
    steps: Int,
    onSliderChanged: (Float) -> Unit,
) {
    val sliderPosition = remember { mutableFloatStateOf(initialValue) }
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(content) },
        trailingContent = { Text(label) },
    )
    Slider(
        value = sliderPosition.floatValue,
        onValueChange = SliderValueChanged(onSliderChanged, sliderPosition),
        valueRange = minValue..maxValue,
        steps = steps,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
    )
}

/** Buffer size setting: the slider position times 512 frames becomes the engine's buffer size. */
internal class EqualizerBufferSizeChanged(private val sharedFunctionality: SharedFunctionality) : (Float) -> Unit {
    override fun invoke(position: Float) {
        sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.setPreferredSampleRate(Math.round(position) * 512)
    }
}

internal class EqualizerLegacyModeChanged(private val sharedFunctionality: SharedFunctionality) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.setUseLegacyAudioSessionMode(enabled)
    }
}

internal class EqualizerConflictCheckClick(
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() = equalizerSettingsViewModel.showEqualizerConflictResolutionDialog(context)
}

/** Opens the reset confirmation. */
internal class EqualizerResetClick(private val equalizerSettingsViewModel: EqualizerSettingsViewModel) : () -> Unit {
    override fun invoke() = equalizerSettingsViewModel.setEnabled(true)
}
