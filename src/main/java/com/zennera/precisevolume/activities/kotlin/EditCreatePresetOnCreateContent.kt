package com.zennera.precisevolume.activities.kotlin

import android.graphics.Color
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType
import com.zennera.precisevolume.ui.general.dialogs.ColorPickerWheelDialog
import com.zennera.precisevolume.ui.general.dialogs.TemplateColorPickerDialog
import com.zennera.precisevolume.ui.overlays.VolumePopups
import com.zennera.precisevolume.ui.util.KeyboardAsState
import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.AppFonts
import unnamed.loadSettingsJson

// Slot contents of this screen are the lambda classes generated for it; they are invoked with the current composer.
internal class EditCreatePresetOnCreateContent(
    private val activity: EditCreatePresetActivityKotlin,
    private val enabledSeekBarIndices: Ref.ObjectRef<ArrayList<Int>>,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val isCreatingNewPreset: Boolean,
    private val iconColorHex: String
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        val density = LocalDensity.current
        val focusManager = LocalFocusManager.current
        val isProFlow = SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
        val bannerHeight = activity.sharedFunctionality.layoutState.bottomBarHeight.collectAsStateWithLifecycle()
        val volumeLimit = SharedFunctionality.volumeCeilingWrapper.collectAsStateWithLifecycle()

        // The limit only applies to pro users
        val maxHeight: Int = if (isProFlow.value) {
            // For example, a pro user with a limit of 80 gets 80, and everyone else always gets
            // 100. This value goes to the content slot as maxHeight.
            volumeLimit.value
        } else {
            100
        }

        val dirtyFlow = activity.viewModel.dirtyFlow.collectAsStateWithLifecycle()
        val savingFlow = activity.viewModel.savingFlow.collectAsStateWithLifecycle()
        val presetFlowList = activity.sharedFunctionality.volumePrecisionManager.presets.collectAsStateWithLifecycle()
        // Runs on every composition, so it runs again whenever presetsFlow emits a new list, with
        // the same uuid each time.
        activity.viewModel.loadPresetForEditing(activity.uuid, presetFlowList.value)
        val media3 = equalizerSystemSettings.presets
            .collectAsStateWithLifecycle()
        // The preset is changed in place, so this counter is what recomposes the screen after a
        // change.
        val presetChanges = activity.viewModel.volumeStep.collectAsStateWithLifecycle()
        val presetNameFlow = activity.viewModel.presetName.collectAsStateWithLifecycle()
        val presetFlow = activity.viewModel.presetPreview.collectAsStateWithLifecycle()

        // remember reads the preset only once, so later emissions of presetFlow do not reset this.
        // A preset with hideFromActivatePresetDialog == null is shown in the activate dialogs.
        val toggleStatus = remember {
            mutableStateOf(presetFlow.value.hideFromActivatePresetDialog ?: true)
        }
        // A preset with includeInMainList == null counts as included.
        val selectedEnabled = remember {
            mutableStateOf(presetFlow.value.includeInMainList ?: true)
        }
        val selectedHelper = remember { mutableStateOf(false) }

        // Parsed once per composition entry, not on each recomposition.
        val color = remember { androidx.compose.ui.graphics.Color(Color.parseColor("#DBDBDB")) }

        // Moves between 0 and 1 over 250 ms whenever pro status changes.
        val blurStrength = animateFloatAsState(
            targetValue = if (isProFlow.value) 1f else 0f,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
        )
        // The banner slides down by its height, in pixels, as pro turns on.
        val appSettings = remember { derivedStateOf { with(density) { bannerHeight.value.toPx() } * blurStrength.value } }

        // Keyed on Unit, so this starts once when it enters composition. It is not restarted when
        // presetFlow changes, and it is cancelled when it leaves.
        LaunchedEffect(Unit) {
            applyPresetUuids(presetFlow, equalizerSystemSettings, activity)
        }

        // This runs on every composition while presetMode is 1, not just once.
        if (activity.presetMode == 1) {
            activity.viewModel.syncVolumesFromSystem()
        }

        val topAppBarState = rememberTopAppBarState()
        val animatedValue = remember { mutableStateOf(0.dp) }
        val shape = AppFonts.buttonFont
        val secondaryShape = AppFonts.bodyFont
        val contentShape = AppFonts.headingFont

        val oneColorVal = MaterialTheme.colorScheme.onSurface

        // Keep the enabled seek bars in sync with the volumes the preset sets
        if (presetFlow.value.mediaVolume != null) {
            // This list is shared through the Ref with the volumes dialog's confirm lambda, so
            // both read the same list.
            enabledSeekBarIndices.element.add(0)
        } else {
            // On a MutableList<Int>, remove(0) removes the element 0, not the item at position 0;
            // position-based removal would be removeAt. Slots 0 to 5 stand for media, ring,
            // notification, system, call and alarm, in the order checked here.
            enabledSeekBarIndices.element.remove(0)
        }
        if (presetFlow.value.ringerVolume != null) {
            enabledSeekBarIndices.element.add(1)
        } else {
            enabledSeekBarIndices.element.remove(1)
        }
        if (presetFlow.value.notificationVolume != null) {
            enabledSeekBarIndices.element.add(2)
        } else {
            enabledSeekBarIndices.element.remove(2)
        }
        if (presetFlow.value.systemVolume != null) {
            enabledSeekBarIndices.element.add(3)
        } else {
            enabledSeekBarIndices.element.remove(3)
        }
        if (presetFlow.value.callVolume != null) {
            enabledSeekBarIndices.element.add(4)
        } else {
            enabledSeekBarIndices.element.remove(4)
        }
        if (presetFlow.value.alarmVolume != null) {
            enabledSeekBarIndices.element.add(5)
        } else {
            enabledSeekBarIndices.element.remove(5)
        }

        val presetIcon = Ref.ObjectRef<String>()
        // An empty string stands for a preset with no icon. The Ref is new on each composition.
        presetIcon.element = presetFlow.value.icon ?: ""

        val scrollState = rememberScrollState()
        val keyboardState = KeyboardAsState()

        // Top bar color depends on whether the content is scrolled
        val animatedBackgroundColor = animateColorAsState(
            targetValue = if (!scrollState.canScrollBackward) {
                MaterialTheme.colorScheme.background
            } else LocalCustomColorsPalette.current.topBarColor,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
        )

        val systemUiController = rememberSystemUiController()
        systemUiController.setStatusBarColor(animatedBackgroundColor.value)
        systemUiController.setNavigationBarColor(MaterialTheme.colorScheme.background)

        // Keys and names are read in parallel by position, so both arrays must have the same
        // length and order.
        val preferenceKeys = activity.resources.getStringArray(R.array.icons_list_keys)
        val preferenceNames = activity.resources.getStringArray(R.array.icons_list_values)

        val presetNames = activity.resources.getStringArray(R.array.volume_preset_names)

        val multiChoiceKeys = activity.resources.getStringArray(R.array.app_settings_preset_names_toggles)
        val multiChoiceValues = activity.resources.getStringArray(R.array.app_settings_preset_names_toggles_nameStrings)

        val integerPresetValues = activity.viewModel.selectorItemsArrayInteger
        val integerPresetLabels = activity.viewModel.selectorNamesArrayInteger

        // Toggle keys come first, then integer preset values. With 3 keys and 2 values, positions
        // 0 to 2 are toggles and 3 to 4 are integer presets. The labels below are joined the same
        // way, so the same positions line up.
        val multiChoiceOptions: Array<String> = multiChoiceKeys + integerPresetValues
        val multiChoiceOptionLabels: Array<String> = multiChoiceValues + integerPresetLabels

        val optionLabels = activity.viewModel
            .prefsEqualizerTogglesNames

        val optionValues = activity.viewModel
            .prefsEqualizerMultiChoicesNames

        // The settings JSON is read again on every composition and shared by both settings
        // dialogs.
        val jsonString = loadSettingsJson(activity.applicationContext)

        // The remembered state sits in a Ref so the back handler and dialog lambdas read
        // showExitDialog.element, not a copy taken when they were built.
        val showExitDialog = Ref.ObjectRef<MutableState<Boolean>>()
        showExitDialog.element = remember { mutableStateOf(false) }
        val showPresetListDialog = remember { mutableStateOf(false) }

        // Back presses on this screen go to this lambda, which receives dirtyFlow and the exit
        // dialog flag, in place of the default back action.
        BackHandler(
            onBack = UnsavedChangesBackAction(dirtyFlow, showExitDialog, activity)
        )

        val multiChoiceIndices = ArrayList<Int>()
        for (preference in preferenceNames) {
            // One entry per icon name, in the same order as preferenceNames, so a position here
            // matches the same position in preferenceKeys.
            multiChoiceIndices.add(activity.resources.getIdentifier(preference, "drawable", activity.packageName))
        }

        val selectedItems = Ref.ObjectRef<ArrayList<Int>>()
        // This is a copy, so ticking boxes in the volumes dialog leaves enabledSeekBarIndices
        // alone; the confirm lambda gets both lists. The copy is rebuilt on every composition.
        selectedItems.element = ArrayList(enabledSeekBarIndices.element)

        val showDialog3 = remember { mutableStateOf(false) }

        // Indices of the dialogs that are currently open
        val showDialogs = Ref.ObjectRef<SnapshotStateList<Int>>()
        // remember keeps the list across recompositions; only the Ref around it is new each time.
        showDialogs.element = remember { mutableStateListOf<Int>() }

        val moodBoardShowDialogs = Ref.ObjectRef<SnapshotStateList<Int>>()
        moodBoardShowDialogs.element = remember { mutableStateListOf<Int>() }

        val showIconDialog = remember { mutableStateOf(false) }
        val showVolumesDialog = remember { mutableStateOf(false) }
        val showTogglesDialog = remember { mutableStateOf(false) }
        val showListDialog = remember { mutableStateOf(false) }
        val showSettingsDialog = remember { mutableStateOf(false) }

        // May be null when the preset has no icon color.
        val iconColor = remember { mutableStateOf(presetFlow.value.color) }
        val interactionSource = remember { MutableInteractionSource() }
        val showMenu = remember { mutableStateOf(false) }
        val showOverwriteDialog = remember { mutableStateOf(false) }

        val presetName = Ref.ObjectRef<MutableState<String>>()
        presetName.element = remember { mutableStateOf(presetFlow.value.name ?: "") }

        val topBarPadding = remember { 8.dp }
        val showInfo = remember { mutableStateOf(false) }

        Box(modifier = Modifier.fillMaxSize()) {
            Column {
                val titleSize = 28.sp
                // exitUntilCollapsed works on the remembered topAppBarState, so the collapse
                // offset survives recomposition.
                val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)
                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        LargeTopAppBar(
                            title = { EditCreatePresetActivityKotlinTopAppBarTitleComposable(activity, titleSize)() },
                            navigationIcon = { EditCreatePresetActivityKotlinUnsavedChangesDialogComposable(dirtyFlow, showExitDialog, activity)() },
                            actions = {
                                // The colour button opens the colour picker below.
                                IconButton(onClick = { activity.viewModel.savingState.value = true }) {
                                    Icon(Icons.Filled.Palette, contentDescription = "Color", tint = iconColor.value ?: LocalContentColor.current)
                                }
                                IconButton(
                                    onClick = SavePresetAction(activity, presetFlow, isProFlow, isCreatingNewPreset),
                                    content = EditCreatePresetActivityKotlinKtLambda2.saveIcon
                                )
                                IconButton(onClick = { showMenu.value = true }) {
                                    ThemedMoreMenuContent(showMenu.asLowered(), showOverwriteDialog.asLowered(), presetFlow, activity, showPresetListDialog.asLowered(), topBarPadding.value).invoke(c.wrap(currentComposer), 0)
                                }
                            },
                            colors = TopAppBarDefaults.largeTopAppBarColors(
                                containerColor = animatedBackgroundColor.value,
                                scrolledContainerColor = animatedBackgroundColor.value
                            ),
                            scrollBehavior = scrollBehavior
                        )
                    },
                    content = { paddingValues ->
                        presetChanges.value
                        EditCreatePresetContent(
                            scrollState, blurStrength, appSettings, activity, presetFlow, maxHeight,
                            interactionSource, showVolumesDialog, contentShape, iconColorHex, isProFlow,
                            selectedHelper, showTogglesDialog, optionLabels, presetNameFlow, optionValues, showDialog3,
                            showListDialog, jsonString, showSettingsDialog, shape, selectedEnabled, toggleStatus,
                            animatedValue, keyboardState, presetName, color, showIconDialog, focusManager, presetIcon,
                            oneColorVal, secondaryShape, showDialogs, moodBoardShowDialogs, density
                        )(paddingValues)
                    }
                )
            }

            // Dialogs come after the Scaffold inside the Box, so they draw above the screen
            // content.
            if (showExitDialog.element.value) {
                AlertDialogCustom(
                    onDismissRequest = { showExitDialog.element.value = false },
                    confirmButton = {
                        Row {
                            TextButton(onClick = ExitSaveDialogDismissRequest(activity, showExitDialog)) {
                                ExitButtonContent(activity)(this)
                            }
                            TextButton(onClick = SaveAndExitAction(presetFlow, isProFlow, activity, showExitDialog, isCreatingNewPreset)) {
                                SaveAndExitButtonContent(activity)(this)
                            }
                        }
                    },
                    dismissButton = { SaveDialogCancelContent(activity, showExitDialog)(it) },
                    title = { ExitWithoutSavingTitle(activity)() },
                    containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
                )
            }

            // The delete dialog; the menu offers it only while editing a stored preset.
            if (showPresetListDialog.value) {
                AlertDialogCustom(
                    onDismissRequest = { showPresetListDialog.value = false },
                    confirmButton = { DeleteDialogLambda(presetFlowList, activity, presetFlow, showPresetListDialog)(it) },
                    dismissButton = { CancelButtonLambda(showPresetListDialog, activity)(it) },
                    text = { DeleteDialogTitleLambda(activity)(it) },
                    containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
                )
            }

            if (showInfo.value) {
                AlertDialogCustom(
                    onDismissRequest = { showInfo.value = false },
                    confirmButton = { TextButton(onClick = { it { showInfo.value = false } }) { DismissButtonContent(activity)(this) } },
                    text = { Text(activity.getString(R.string.info_edit_create_preset_help)) },
                    containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
                )
            }

            if (showIconDialog.value) {
                AlertDialogCustom(
                    onDismissRequest = { showIconDialog.value = false },
                    confirmButton = { TextButton(onClick = { it { showIconDialog.value = false } }) { DismissButtonContent(activity)(this) } },
                    modifier = Modifier.height(600.dp),
                    text = {
                        IconListContent(
                            oneColorVal, showIconDialog, presetFlow, activity, presetIcon, preferenceKeys,
                            preferenceNames
                        )()
                    },
                    containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
                )
            }

            if (showVolumesDialog.value) {
                AlertDialogCustom(
                    onDismissRequest = { showVolumesDialog.value = false },
                    confirmButton = { ApplyButton(enabledSeekBarIndices, selectedItems, activity, showVolumesDialog)(it) },
                    dismissButton = { CancelButton(showVolumesDialog.asLowered(), activity).invoke(it, c.wrap(currentComposer), 0) },
                    title = EditCreatePresetActivityKotlinKtLambda3.addRemoveVolumesTitle,
                    text = { SeekbarListSection(presetFlow, activity, selectedItems, presetNames)() },
                    containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
                )
            }

            // Shown while savingFlow is true: the template colours, or the colour wheel once the
            // custom colour is asked for. A null iconColor starts the picker at white.
            if (savingFlow.value) {
                val initialColor = iconColor.value ?: androidx.compose.ui.graphics.Color.White
                val showWheel = remember { mutableStateOf(false) }
                val wheelColor = remember { mutableStateOf(initialColor) }
                if (showWheel.value) {
                    ColorPickerWheelDialog("Color", { ColorPickedAction(iconColor, activity)(wheelColor.value) }, initialColor) { wheelColor.value = it }
                } else {
                    TemplateColorPickerDialog(
                        SavingStateResetAction(activity),
                        ColorPickedAction(iconColor, activity),
                        "Color",
                        { showWheel.value = true },
                        initialColor
                    )
                }
            }

            // A fresh list on each composition. While the dialog is shown it is refilled from the
            // preset: 0 for the volume ceiling, 1 for the volume increments.
            val selectedOptions = Ref.ObjectRef<ArrayList<Int>>()
            selectedOptions.element = remember(showTogglesDialog.value) { ArrayList() }
            if (showTogglesDialog.value) {
                if (presetFlow.value.volumeCeilingValue != null && !selectedOptions.element.contains(0)) {
                    selectedOptions.element.add(0)
                }
                if (presetFlow.value.volumeIncrementsValue != null && !selectedOptions.element.contains(1)) {
                    selectedOptions.element.add(1)
                }
                AlertDialogCustom(
                    onDismissRequest = { showTogglesDialog.value = false },
                    confirmButton = { AppSettingsDialogConfirmButton(showTogglesDialog.asLowered(), presetFlow.asLowered(), activity, selectedOptions).invoke(it, c.wrap(currentComposer), 0) },
                    dismissButton = { AppSettingsDialogCancelButton(showTogglesDialog.asLowered(), activity).invoke(it, c.wrap(currentComposer), 0) },
                    title = EditCreatePresetActivityKotlinKtLambda4.addRemoveSettingsTitle,
                    text = {
                        AppSettingsList(
                            presetFlow, activity, selectedOptions, multiChoiceOptions, multiChoiceValues,
                            multiChoiceOptionLabels
                        ).invoke(it.asLowered(), c.wrap(currentComposer), 0)
                    },
                    containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
                )
            }

            if (showListDialog.value) {
                // Because this is remembered inside the if, the list is dropped when the dialog
                // closes. Each reopening starts from the preset's equalizer fields.
                val selectedEntries = remember { mutableStateListOf<Int>() }
                LaunchedEffect(Unit) {
                    if (presetFlow.value.equalizerEnabled != null) selectedEntries.add(0)
                    if (presetFlow.value.activateEqualizerPresetUUID != null) selectedEntries.add(1)
                }
                AlertDialogCustom(
                    onDismissRequest = { showListDialog.value = false },
                    confirmButton = { EqualizerSettingsToggleDialog(selectedEntries, presetFlow, activity, showListDialog.asLowered()).invoke(it.asLowered(), c.wrap(currentComposer), 0) },
                    dismissButton = { EqualizerSettingsToggleDialogContent(showListDialog, activity)(it) },
                    title = EditCreatePresetActivityKotlinKtLambda5.addRemoveSettingsTitle,
                    text = { EqualizerListContent(presetFlow, selectedEntries, activity)(it) },
                    containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
                )
            }

            // The equalizer preset the volume preset activates with it.
            if (showDialog3.value) {
                AlertDialogCustom(
                    onDismissRequest = { showDialog3.value = false },
                    confirmButton = { TextButton(onClick = { it { showDialog3.value = false } }) { DismissButtonContent(activity)(this) } },
                    text = {
                        LazyColumn {
                            items(media3.value) { equalizerPreset ->
                                Text(
                                    text = equalizerPreset.name,
                                    modifier = Modifier.fillMaxWidth().clickable {
                                        presetFlow.value.activateEqualizerPresetUUID = equalizerPreset.uuid
                                        activity.viewModel.presetName.value = equalizerPreset.name
                                        activity.viewModel.onPresetDataChanged()
                                        showDialog3.value = false
                                    }.padding(12.dp),
                                    fontSize = 18.sp
                                )
                            }
                        }
                    },
                    containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
                )
            }

            // One dialog per integer preset option
            integerPresetLabels.forEachIndexed { index, _ ->
                val showError = remember { mutableStateOf(false) }
                // A dialog is open while its position is in showDialogs. Several positions can be
                // in the list at once.
                if (showDialogs.element.contains(index)) {
                    // Defaults when the preset has no value: position 0 becomes 100, position 1
                    // becomes 1, and any other position becomes 0. The state only lives while the
                    // dialog is shown, so reopening reads the preset again.
                    val valueText = remember {
                        val value: Int = when (index) {
                            0 -> presetFlow.value.volumeCeilingValue?.toInt() ?: 100
                            1 -> presetFlow.value.volumeIncrementsValue?.toInt() ?: 1
                            else -> 0
                        }
                        mutableStateOf(value.toString())
                    }
                    // A missing flag counts as false.
                    val integerFlag = remember {
                        mutableStateOf(presetFlow.value.volumeIncrementsRoundToNearest ?: false)
                    }
                    AlertDialogCustom(
                        onDismissRequest = { showDialogs.element.remove(index) },
                        confirmButton = {
                            TextButton(onClick = {
                                // An empty or non-numeric value keeps the dialog open with the
                                // error shown.
                                val value = valueText.value.toIntOrNull()
                                if (value == null) {
                                    showError.value = true
                                } else {
                                    it {
                                        if (index == 0) presetFlow.value.volumeCeilingValue = value.toFloat()
                                        if (index == 1) {
                                            presetFlow.value.volumeIncrementsValue = value.toFloat()
                                            presetFlow.value.volumeIncrementsRoundToNearest = integerFlag.value
                                        }
                                        activity.viewModel.onPresetDataChanged()
                                        showDialogs.element.remove(index)
                                    }
                                }
                            }) { ApplyButtonText(activity)() }
                        },
                        dismissButton = {
                            TextButton(onClick = { it { showDialogs.element.remove(index) } }) { DismissButtonContent(activity)(this) }
                        },
                        title = { Text(integerPresetLabels[index]) },
                        text = { PresetEditorContent(index, integerFlag, valueText, showError)(it) },
                        containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
                    )
                }
            }

            // One dialog per device setting described in the settings JSON
            val settingsArray = JSONObject(jsonString).getJSONArray("settings")
            // The JSON is parsed on every composition. getJSONArray and getString throw
            // JSONException if "settings", "id" or "name" is missing.
            for (settingIndex in 0 until settingsArray.length()) {
                val setting = settingsArray.getJSONObject(settingIndex)
                val settingId = setting.getString("id")
                // A settings dialog is tied to its position in the JSON array, so reordering the
                // array changes which dialog a stored position opens.
                if (moodBoardShowDialogs.element.contains(settingIndex)) {
                    val settingValues = EditCreatePresetViewModel.parseOptionValues(setting)
                    val settingValueNames = EditCreatePresetViewModel.parseOptionLabels(setting)
                    val settingName = setting.getString("name")
                    AlertDialogCustom(
                        onDismissRequest = { moodBoardShowDialogs.element.clear() },
                        confirmButton = { DeviceSettingsDismissContent(activity, moodBoardShowDialogs)(it) },
                        title = { Text(settingName) },
                        text = {
                            PresetOptionListContent(
                                settingIndex, presetFlow, activity, settingId, settingValueNames, settingValues,
                                moodBoardShowDialogs
                            )()
                        },
                        containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
                    )
                }
            }

            // The same pattern as selectedOptions. 0 means the preset sets the ringer mode, 1
            // means it sets do not disturb.
            val selectedSettings = Ref.ObjectRef<ArrayList<Int>>()
            selectedSettings.element = remember(showSettingsDialog.value) { ArrayList() }
            if (showSettingsDialog.value) {
                // Parsed again from the same string, separately from the loop above.
                val settingsList = JSONObject(jsonString).getJSONArray("settings")
                if (presetFlow.value.ringerMode != null && !selectedSettings.element.contains(0)) {
                    selectedSettings.element.add(0)
                }
                if (presetFlow.value.toggleDoNotDisturbMode != null && !selectedSettings.element.contains(1)) {
                    selectedSettings.element.add(1)
                }
                AlertDialogCustom(
                    onDismissRequest = { showSettingsDialog.value = false },
                    confirmButton = { DeviceSettingsDialogContent(jsonString, selectedSettings, presetFlow, activity, showSettingsDialog)(it) },
                    dismissButton = { DeviceSettingsToggleDialogContent(showSettingsDialog.asLowered(), activity).invoke(it, c.wrap(currentComposer), 0) },
                    title = EditCreatePresetActivityKotlinKtLambda9.addRemoveSettingsTitle,
                    text = { DeviceSettingsListContent(settingsList, activity, selectedSettings).invoke(it, c.wrap(currentComposer), 0) },
                    containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
                )
            }

            // Visibility follows selectedHelper; the lambda gets the same state so it can close
            // the dialog.
            BuyProErrorDialog(
                selectedHelper.value,
                BuyProErrorDialogType.PRESET_EXTRA_OPTIONS
            ) { selectedHelper.value = false }

            // Placed last in the Box so the popups draw above the dialogs.
            VolumePopups(
                sharedFunctionality = activity.sharedFunctionality,
                overlayManager = activity.overlayManager,
                altIOSVolumePanel = false
            )
        }
    }
}

/** A screen state handed to the lowered dialog pieces, which hold their states and callbacks untyped. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.asLowered(): T = this as T
