/*
 * Builds the advanced settings section as a vertically scrolling Compose column. It reads values
 * from MainViewModel and its equalizer settings as lifecycle-aware state, and each switch writes
 * back, either through a view model setter or straight to the preferences editor and the matching
 * flow. The background workaround switch only goes through while the accessibility service is
 * enabled; otherwise it sets two caller-owned flags, and the second of these opens an error dialog
 * drawn after the column. A close-app item opens a confirmation dialog whose visibility flag is
 * held locally in remembered state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.AppUtils.closeAppCompletely
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickableItem
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsSwitchItem
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionTitle
import com.zennera.precisevolume.viewmodels.MainViewModel
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import unnamed.MutableBooleanState

/**
 * The caller owns wentToAccessibility and showAccessibilityRequiredError, so the flags set here
 * outlive this composable and can be read by code outside it.
 */
@Composable
fun AdvancedSettingsRootContent(
    scrollState: ScrollState,
    viewModel: MainViewModel,
    accessibilityServiceEnabledState: State<Boolean>,
    useBackgroundWorkaround: State<Boolean>,
    navController: NavController,
    wentToAccessibility: MutableState<Boolean>,
    showAccessibilityRequiredError: MutableState<Boolean>
) {
    val context = LocalContext.current
    val rememberedEnabled = remember { mutableStateOf(viewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.equalizerEnabledState.value) }
    val rememberedSettings = remember { mutableStateOf(viewModel.sharedFunctionality.preferences.preferences.all) }
    // The flag is kept as a State object as well as a delegate because CloseDialogContent needs
    // the object to clear it, while local lambdas read and write it through showCloseDialog.
    val showCloseDialogState = remember { mutableStateOf(false) }
    var showCloseDialog by showCloseDialogState
    // isBusy only controls the highlight behind the workaround row, not whether the row is
    // enabled.
    val isBusy by viewModel.isBusyState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
    ) {
        // The better audio detection item only appears on API 29 (Q) and above; on older versions
        // the column starts with the workaround row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SettingsClickableItem(
                title = stringResource(id = R.string.settings_better_audio_detection_title),
                description = stringResource(id = R.string.settings_better_audio_detection_content),
                icon = R.drawable.track_changes_24px,
                action = {
                    openBetterAudioDetection(navController, viewModel)
                }
            )
        }

        // LaunchedEffect(Unit) runs once when this enters composition, not on each recomposition,
        // so the accessibility check is not repeated while the screen stays shown.
        LaunchedEffect(Unit) {
            viewModel.checkAccessibilityServiceState()
        }
        // Highlight the workaround row while the view model reports it as busy
        val highlightColor = if (isBusy) {
            // A 15 % alpha tint of onSurfaceVariant gives a faint highlight that keeps the row's
            // text readable.
            MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.15f)
        } else {
            Color.Transparent
        }
        // Whenever isBusy flips, the background fades linearly over 350 ms between transparent and
        // the tint instead of jumping.
        val backgroundColor by animateColorAsState(
            targetValue = highlightColor,
            animationSpec = tween(durationMillis = 350, easing = LinearEasing)
        )
        // The switch shows as on only when both values are true. For example, a stored preference
        // of true with the service disabled shows the switch off and keeps the extra settings
        // hidden.
        val useAccessibilityWorkaroundCombined = accessibilityServiceEnabledState.value && useBackgroundWorkaround.value
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
        ) {
            SettingsSwitchItem(
                title = stringResource(id = R.string.settings_advanced_use_background_workaround_title),
                description = stringResource(id = R.string.settings_advanced_use_background_workaround_content),
                checked = useAccessibilityWorkaroundCombined,
                action = { checked ->
                    if (accessibilityServiceEnabledState.value) {
                        // The view model gets the new value only while the service is enabled.
                        viewModel.setUseBackgroundWorkaround(checked)
                    } else {
                        // Without the service, the toggle is not applied; instead both flags are
                        // set and the switch stays off because its checked value is still derived.
                        wentToAccessibility.value = true
                        showAccessibilityRequiredError.value = true
                    }
                }
            )
        }
        // The extra workaround settings expand and fade in over 250 ms when the combined value
        // turns true, and collapse the same way when it turns false.
        AnimatedVisibility(
            visible = useAccessibilityWorkaroundCombined,
            enter = expandVertically(tween(durationMillis = 250, easing = FastOutSlowInEasing)) +
                fadeIn(tween(durationMillis = 250, easing = FastOutSlowInEasing)),
            exit = shrinkVertically(tween(durationMillis = 250, easing = FastOutSlowInEasing)) +
                fadeOut(tween(durationMillis = 250, easing = FastOutSlowInEasing))
        ) {
            BackgroundWorkaroundSettings(viewModel = viewModel)
        }

        SettingsSectionTitle(stringResource(R.string.settings_automation_name))
        val equalizerSystemSettings = viewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        // Both flows are collected with lifecycle awareness, so the switches follow changes made
        // elsewhere while the screen is active.
        val forceEqualizerAutomation = equalizerSystemSettings.automationForceEqualizerOn.collectAsStateWithLifecycle()
        val forceEqualizerVolumePresets = equalizerSystemSettings.volumePresetsForceEqualizerOn.collectAsStateWithLifecycle()
        // This switch hands the new value to forceEqualizerOnChange rather than writing it here.
        SettingsSwitchItem(
            title = stringResource(id = R.string.settings_advanced_enable_equalizer_automatically_title),
            description = stringResource(id = R.string.settings_advanced_enable_equalizer_automatically_with_automation_content),
            checked = forceEqualizerAutomation.value,
            action = {
                forceEqualizerOnChange(equalizerSystemSettings, it)
            }
        )
        SettingsSectionTitle(stringResource(R.string.general_volume_presets))
        // This switch writes the preference with apply, which saves asynchronously, then sets the
        // flow at once so its checked state updates without waiting for the write.
        SettingsSwitchItem(
            title = stringResource(id = R.string.settings_advanced_enable_equalizer_automatically_title),
            description = stringResource(id = R.string.settings_advanced_enable_equalizer_automatically_with_volume_presets_content),
            checked = forceEqualizerVolumePresets.value,
            action = { checked ->
                equalizerSystemSettings.preferencesEditor.putBoolean("volumePresetsForceEqualizerOn", checked).apply()
                equalizerSystemSettings.volumePresetsForceEqualizerOn.value = checked
            }
        )
        SettingsSectionTitle(stringResource(R.string.settings_general_more))
        // Tapping this only opens the confirmation dialog; the app is closed only from the
        // dialog's confirm button.
        SettingsClickableItem(
            stringResource(id = R.string.settings_advanced_close_app_completely_title),
            "",
            "",
            -1,
            action = {
                showCloseDialog = true
            }
        )
        if (showCloseDialog) {
            // The confirm button's container is the theme error color darkened in HSL by
            // multiplying the lightness by 0.8. For example, a lightness of 0.5 becomes 0.4, and
            // coerceIn keeps the result within 0 to 1. Its click first passes a lambda that clears
            // the dialog flag to the dialog's callback, then calls closeAppCompletely.
            AlertDialogCustom(
                onDismissRequest = {
                    showCloseDialog = false
                },
                confirmButton = {
                    val errorColor = MaterialTheme.colorScheme.error
                    val hsl = FloatArray(3)
                    ColorUtils.colorToHSL(errorColor.toArgb(), hsl)
                    // Darken the error color's lightness by 20 %
                    hsl[2] = (hsl[2] * 0.8f).coerceIn(0f, 1f)
                    Button(
                        onClick = {
                            it { showCloseDialog = false }
                            closeAppCompletely()
                        },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(ColorUtils.HSLToColor(hsl)),
                            contentColor = LocalCustomColorsPalette.current.errorButtonContent
                        )
                    ) {
                        AdvancedSettingsRootLambda3(this, c.wrap(currentComposer), 0)
                    }
                },
                dismissButton = {
                    CloseDialogContent(it, showCloseDialogState)
                },
                title = {
                    AdvancedSettingsRootLambda5(c.wrap(currentComposer), 0)
                },
                text = {
                    AdvancedSettingsRootLambda6(it as Function1<Any?, Any?>, c.wrap(currentComposer), 0)
                }
            )
        }
        // Bottom spacing keeps the last item from sitting against the end of the scroll area.
        Spacer(modifier = Modifier.height(16.dp))
    }

    // This dialog is placed outside the scrolling column, so it does not scroll with the content.
    // Dismissing it clears only the error flag, while the confirm button content also receives
    // wentToAccessibility.
    if (showAccessibilityRequiredError.value) {
        AlertDialogCustom(
            onDismissRequest = {
                showAccessibilityRequiredError.value = false
            },
            confirmButton = {
                AccessibilityButtonContent(wentToAccessibility as MutableBooleanState, showAccessibilityRequiredError as MutableBooleanState)(it as Function1<Any?, Any?>)
            },
            dismissButton = {
                DismissAccessibilityErrorButtonContent(showAccessibilityRequiredError as MutableBooleanState)(it as Function1<Any?, Any?>)
            },
            title = { AdvancedSettingsRootLambda9() },
            text = { AdvancedSettingsRootLambda10(it as Function1<Any?, Any?>, c.wrap(currentComposer), 0) }
        )
    }
}
