/*
 * Draws the per-profile automation options for a Bluetooth device: a volume-preset block and an
 * equalizer-preset block, each with one mode selector for when the device is connected and one for
 * when it is disconnected. Every selector keeps its choice in a local remembered state for
 * redrawing and writes the same index into the expanded profile object. Picking mode index 2
 * animates in a row that opens a selection dialog, and the dialog's result is stored on the
 * profile in the matching list field. Each block's divider gets a true flag when either of its two
 * selectors is at index 2.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.general.growingDivider
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsModeSelector
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BluetoothAutomationProfilesData

/**
 * Composable body built as a (Composer, Int) function object; everything except the profile is
 * fixed per instance through the constructor, while the profile is read through its MutableState
 * each time it is used.
 */
class AutomationSettingsBluetooth18(
    private val currentlyExpandedProfile: MutableState<BluetoothAutomationProfilesData?>,
    private val topBottom: Float,
    private val volumePresetDataList: MutableState<*>,
    private val viewModel: MainViewModel,
    private val equalizerPresets: MutableState<*>,
    private val equalizerSystemSettings: EqualizerSystemSettings
    ) : (Composer, Int) -> Unit {
        
        /**
         * The body reads neither p1 nor p2 and lays out in a fixed order: header, connected
         * selector and picker, divider, disconnected selector and picker, first for volume and
         * then again for the equalizer.
         */
        @Composable
        override fun invoke(p1: Composer, p2: Int) {
            
            // Supplies the resources; both string arrays are fetched through it on every
            // composition rather than cached.
            val context = LocalContext.current
            
            // Array order sets the index each selector reports, so in both arrays the entry at
            // index 2 is the one that reveals the preset picker rows below.
            val mVolumeTypeList = context.resources.getStringArray(R.array.automation_modes_volume_list)
            val mEqualizerTypeList = context.resources.getStringArray(R.array.automation_modes_equalizer_list)
            
            // The selectors receive these lists as their modes; a new list is built on each
            // composition.
            val mVolumeTypeListCompose = mVolumeTypeList.toList()
            val mEqualizerTypeListCompose = mEqualizerTypeList.toList()
            
            // Seeded once from the profile, or 0 when the profile is null; remember has no keys,
            // so if currentlyExpandedProfile later points at another profile these states are not
            // reseeded and keep their current indices.
            val connectedVolumeMode = remember { mutableStateOf(currentlyExpandedProfile.value?.connectedVolumePresetsMode ?: 0) }
            val disconnectedVolumeMode = remember { mutableStateOf(currentlyExpandedProfile.value?.disconnectedVolumePresetsMode ?: 0) }
            
            // Same seeding for the equalizer modes; these four states drive what the selectors
            // show, the AnimatedVisibility rows and the dividers.
            val connectedEqualizerMode = remember { mutableStateOf(currentlyExpandedProfile.value?.connectedEqualizerPresetsMode ?: 0)}
            val disconnectedEqualizerMode = remember { mutableStateOf(currentlyExpandedProfile.value?.disconnectedEqualizerPresetsMode ?: 0) }
            
            // Opens the volume block; the equalizer block further down repeats this layout with
            // its own mode list, states and profile fields.
            SettingsSectionHeader(
                name = stringResource(R.string.general_volume_presets),
                true,
                12f
            )
            
            // clickFunction does nothing, so changes arrive only through onChange, which is
            // remembered on two state holders that stay the same objects across recompositions, so
            // one lambda is reused.
            SettingsModeSelector(
                name = stringResource(R.string.status_when_connected),
                modes = mVolumeTypeListCompose,
                currentSelected = connectedVolumeMode.value,
                clickFunction = {},
                onChange = remember(connectedVolumeMode, currentlyExpandedProfile) {
                    {
                        // The local state write triggers recomposition and so shows or hides the
                        // picker row; the profile field gets the same index and is skipped for a
                        // null profile. Example: choosing index 2 sets both to 2, and the row
                        // expands.
                        connectedVolumeMode.value = it
                        currentlyExpandedProfile.value?.connectedVolumePresetsMode = it
                    }
                },
                topBottom = 12f,
                leftRight = topBottom
            )
            
            // Visible only at index 2; entering expands and fades in over 250 ms, leaving shrinks
            // and fades out over 250 ms, after which the row is no longer composed.
            AnimatedVisibility(
                visible = connectedVolumeMode.value == 2,
                enter =
                expandVertically(
                    animationSpec = tween(250)
                ) + fadeIn(
                    animationSpec = tween(250)
                ),
                exit =
                shrinkVertically(
                    animationSpec = tween(250)
                ) + fadeOut(
                    animationSpec = tween(250)
                )
            ) {
                // The caption counts the profile's connected volume list as read during
                // composition; if the profile or the list is null, ?.size yields null and toString
                // turns it into the text null. Example: three presets pass the text 3.
                SettingsComponentIconMenuWithCaption(
                    name = stringResource(R.string.select_presets),
                    rightWidthWeight = 7f,
                    leftWidthWeight = 10f,
                    clickFunction = {
                        AppUtils.launchAppDialog {
                            // Built inside launchAppDialog; this click lambda is not remembered,
                            // unlike the equalizer rows, so a new one is created on every
                            // composition.
                            VolumePresetDataSelectionDialog(
                                volumePresetDataList = volumePresetDataList,
                                viewModel = viewModel
                            ) {
                                // The dialog result replaces the whole connected list; with a null
                                // profile the result is dropped.
                                currentlyExpandedProfile.value?.connectedVolumePresetDataList = it
                            }
                        }
                    },
                    leftRight = topBottom,
                    description = formatStringWithArray(
                        R.string.template_presets_selected.toStringFromResId(),
                        currentlyExpandedProfile.value?.connectedVolumePresetDataList?.size.toString()
                    ),
                    icon = R.drawable.ic_baseline_tune_24,
                    leftWeightIconMatchesDescription = true
                )
                
            }
            
            // Full-width box that centers the divider; the zero start and end padding leaves the
            // width unchanged.
            Box(
                modifier = Modifier.fillMaxWidth().padding(start = 0.dp, end = 0.dp),
                contentAlignment = Alignment.Center
            ) {
                
                // The flag is true when either volume selector is at index 2; for example,
                // connected 2 with disconnected 0 still gives true.
                growingDivider(
                    connectedVolumeMode.value == 2 ||
                            disconnectedVolumeMode.value == 2,
                    leftRight = 8f
                )
            }
                
            // Mirror of the connected selector that writes disconnectedVolumePresetsMode instead,
            // with its onChange remembered the same way.
            SettingsModeSelector(
                name = stringResource(R.string.status_when_disconnected),
                modes = mVolumeTypeListCompose,
                currentSelected = disconnectedVolumeMode.value,
                clickFunction = {},
                onChange = remember(disconnectedVolumeMode, currentlyExpandedProfile) {
                    {
                        disconnectedVolumeMode.value = it
                        currentlyExpandedProfile.value?.disconnectedVolumePresetsMode = it
                    }
                },
                topBottom = 12f,
                leftRight = topBottom
            )
            
            // Same 250 ms transitions, tied only to the disconnected volume index.
            AnimatedVisibility(
                visible = disconnectedVolumeMode.value == 2,
                enter =
                    expandVertically(
                        animationSpec = tween(250)
                    ) + fadeIn(animationSpec = tween(250)),
                exit =
                    shrinkVertically(
                    animationSpec = tween(250)
                ) + fadeOut(animationSpec = tween(250))
            ) {
                // Same layout as the connected row, but the caption counts
                // disconnectedVolumePresetDataList with the same null-to-text behavior.
                SettingsComponentIconMenuWithCaption(
                    name = stringResource(R.string.select_presets),
                    rightWidthWeight = 7f,
                    leftWidthWeight = 10f,
                    clickFunction = {
                        AppUtils.launchAppDialog {
                            VolumePresetDataSelectionDialog(
                                volumePresetDataList = volumePresetDataList,
                                viewModel = viewModel
                            ) {
                                // Only the disconnected list is replaced; the connected list set
                                // by the row above is left as it is.
                                currentlyExpandedProfile.value?.disconnectedVolumePresetDataList = it
                            }
                        }
                    },
                    description = formatStringWithArray(
                        R.string.template_presets_selected.toStringFromResId(),
                        currentlyExpandedProfile.value?.disconnectedVolumePresetDataList?.size.toString()
                    ),
                    icon = R.drawable.ic_baseline_tune_24,
                    leftRight = topBottom,
                    leftWeightIconMatchesDescription = true
                )
            }
            
            // Equalizer block: same structure as the volume block, but it uses the equalizer mode
            // list and EqualizerPresetSelectionDialog.
            SettingsSectionHeader(
                name = stringResource(R.string.settings_general_equalizer_presets),
                true,
                12f
            )
            
            // onChange is remembered on the equalizer state holder and the profile holder, as in
            // the volume selectors.
            SettingsModeSelector(
                name = stringResource(R.string.status_when_connected),
                modes = mEqualizerTypeListCompose,
                currentSelected = connectedEqualizerMode.value,
                clickFunction = {},
                onChange = remember(connectedEqualizerMode, currentlyExpandedProfile) {
                    {
                        // The local state is written for redrawing and
                        // connectedEqualizerPresetsMode is written on the profile when it exists.
                        connectedEqualizerMode.value = it
                        currentlyExpandedProfile.value?.connectedEqualizerPresetsMode = it
                    }
                },
                topBottom = 12f,
                leftRight = topBottom
            )
            
            
            // Shows the equalizer picker only at index 2 of the equalizer list; the volume modes
            // do not affect it.
            AnimatedVisibility(
                visible = connectedEqualizerMode.value == 2,
                enter =
                expandVertically(
                    animationSpec = tween(250)
                ) + fadeIn(
                    animationSpec = tween(250)
                ),
                exit =
                shrinkVertically(
                    animationSpec = tween(250)
                ) + fadeOut(
                    animationSpec = tween(250)
                )
            
            ) {
                // No leftRight is passed to the equalizer rows, so they take whatever the
                // component uses when it is omitted; the click lambda is remembered on the profile
                // holder, and its other captures are constructor values that are fixed for the
                // instance.
                SettingsComponentIconMenuWithCaption(
                    name = stringResource(R.string.select_presets),
                    rightWidthWeight = 7f,
                    leftWidthWeight = 10f,
                    clickFunction = remember(currentlyExpandedProfile) {
                        {
                            AppUtils.launchAppDialog {
                                // Receives the shared equalizerPresets holder and the system
                                // settings; its result callback replaces
                                // connectedEqualizerPresets.
                                EqualizerPresetSelectionDialog(
                                    equalizerPresets,
                                    equalizerSystemSettings,
                                ) {
                                    // With a null profile the selection is dropped.
                                    currentlyExpandedProfile.value?.connectedEqualizerPresets = it
                                }
                            }
                        }
                    },
                    description = formatStringWithArray(
                        R.string.template_presets_selected.toStringFromResId(),
                        currentlyExpandedProfile.value?.connectedEqualizerPresets?.size.toString()
                    ),
                    icon = R.drawable.ic_baseline_tune_24,
                    leftWeightIconMatchesDescription = true
                )
                
            }
            
            // Second divider, for the equalizer pair, built the same way as the volume one.
            Box(
                modifier = Modifier.fillMaxWidth().padding(start = 0.dp, end = 0.dp),
                contentAlignment = Alignment.Center
            ) {
                
                // True when either equalizer selector is at index 2; the volume modes play no part
                // here.
                growingDivider(
                    connectedEqualizerMode.value == 2 ||
                            disconnectedEqualizerMode.value == 2,
                    leftRight = 8f
                )
            }
                
            // Mirror selector that writes disconnectedEqualizerPresetsMode on the profile.
            SettingsModeSelector(
                name = stringResource(R.string.status_when_disconnected),
                modes = mEqualizerTypeListCompose,
                currentSelected = disconnectedEqualizerMode.value,
                clickFunction = {},
                onChange = remember(disconnectedEqualizerMode, currentlyExpandedProfile) {
                    {
                        disconnectedEqualizerMode.value = it
                        currentlyExpandedProfile.value?.disconnectedEqualizerPresetsMode = it
                    }
                },
                topBottom = 12f,
                leftRight = topBottom
            )
            
            
            // Disconnected equalizer picker, shown at index 2 with the same 250 ms transitions.
            AnimatedVisibility(
                visible = disconnectedEqualizerMode.value == 2,
                enter =
                expandVertically(
                    animationSpec = tween(250)
                ) + fadeIn(
                    animationSpec = tween(250)
                ),
                exit =
                shrinkVertically(
                    animationSpec = tween(250)
                ) + fadeOut(
                    animationSpec = tween(250)
                )
            ) {
                // The caption counts disconnectedEqualizerPresets; the click lambda is remembered
                // on the profile holder like the connected row's.
                SettingsComponentIconMenuWithCaption(
                    name = stringResource(R.string.select_presets),
                    rightWidthWeight = 7f,
                    leftWidthWeight = 10f,
                    clickFunction = remember(currentlyExpandedProfile) {
                        {
                            AppUtils.launchAppDialog {
                                EqualizerPresetSelectionDialog(
                                    equalizerPresets,
                                    equalizerSystemSettings,
                                ) {
                                    // Only the disconnected equalizer list is replaced; the
                                    // connected list is owned by the row above.
                                    currentlyExpandedProfile.value?.disconnectedEqualizerPresets =
                                        it
                                }
                            }
                        }
                    },
                    description = formatStringWithArray(
                        R.string.template_presets_selected.toStringFromResId(),
                        currentlyExpandedProfile.value?.disconnectedEqualizerPresets?.size.toString()
                    ),
                    icon = R.drawable.ic_baseline_tune_24,
                    leftWeightIconMatchesDescription = true
                )
            }
        }
    }
