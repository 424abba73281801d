/*
 * Builds the Compose screen for editing or creating a volume preset, driven by flows from
 * ProStatus, the settings manager, the volume precision manager and the activity's view model, all
 * read through collectAsStateWithLifecycle. On each composition it reads the current preset,
 * mirrors which of its six volumes are set into the shared enabledSeekBarIndices list, and
 * prepares resource arrays, option lists and the settings JSON. It then stacks a Scaffold with a
 * collapsing top bar and scrolling content under a set of dialogs, each shown only while its
 * remembered flag or index list says so. The dialogs' buttons and bodies are separate lambda
 * classes that receive the same state holders, so a flag set in one place opens or closes a dialog
 * drawn here.
 */
package com.zennera.precisevolume.activities.kotlin

import android.graphics.Color
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalAppColors
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType
import com.zennera.precisevolume.ui.general.dialogs.ColorPickerDialog
import com.zennera.precisevolume.ui.overlays.VolumePopups
import com.zennera.precisevolume.ui.util.keyboardAsState
import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import unnamed.AppShapes
import unnamed.ProStatus
import unnamed.getDrawableId
import unnamed.loadSettingsJson
import unnamed.themeColors

// Slot contents of this screen are the lambda classes generated for it; they are invoked with the current composer.
internal class EditCreatePresetOnCreateContent(
    private val activity: EditCreatePresetActivityKotlin,
    private val enabledSeekBarIndices: Ref.ObjectRef<ArrayList<Int>>,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val isCreatingNewPreset: Boolean,
    private val iconColorHex: String
) {
    /**
     * Being an operator invoke, an instance is called like a composable function, and the
     * constructor values stay the same for every recomposition of that instance.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Density and the focus manager are read here only to be handed to the content lambda.
        val density = LocalDensity.current
        val focusManager = LocalFocusManager.current
        // Each of these flows is collected with lifecycle awareness, so reading .value during
        // composition subscribes this composable and a new emission recomposes it.
        val isProFlow = ProStatus.isProFlow().collectAsStateWithLifecycle()
        // appSettings is passed to the scrolling content and not read elsewhere here.
        val appSettings = activity.sharedFunctionality.settingsManager.settingsFlow.collectAsStateWithLifecycle()
        val volumeLimit = ProStatus.volumeLimitFlow().collectAsStateWithLifecycle()

        // The limit only applies to pro users
        val maxHeight: Int = if (isProFlow.value) {
            // Example: a pro user whose volume limit flow holds 80 gets a maxHeight of 80; a
            // non-pro user gets 100 whatever the limit flow holds.
            volumeLimit.value
        } else {
            100
        }

        // dirtyFlow feeds the back handler and the top bar, which both get showExitDialog too;
        // savingFlow is read only by the color picker further down.
        val dirtyFlow = activity.viewModel.getDirtyFlow().collectAsStateWithLifecycle()
        val savingFlow = activity.viewModel.getSavingFlow().collectAsStateWithLifecycle()
        val presetFlowList = activity.sharedFunctionality.volumePrecisionManager.presetsFlow.collectAsStateWithLifecycle()
        activity.viewModel.removePreset(activity.uuid, presetFlowList.value)
        // The playback state is read only by the playback dialog body guarded by showDialog3.
        val media3 = activity.sharedFunctionality.volumePrecisionManager.playbackManager.stateFlow
            .collectAsStateWithLifecycle()
        activity.viewModel.getSelectedFlow().collectAsStateWithLifecycle()
        // presetNameFlow goes to the content, while presetFlow is the snapshot of the preset that
        // nearly every block below reads.
        val presetNameFlow = activity.viewModel.getNameFlow().collectAsStateWithLifecycle()
        val presetFlow = activity.viewModel.getPresetFlow().collectAsStateWithLifecycle()

        // remember keeps the first composition's value, so later emissions of presetFlow do not
        // reset this flag; it starts true only when the preset has no equalizer settings.
        val toggleStatus = remember {
            mutableStateOf(presetFlow.value.equalizerSettings == null)
        }
        // A preset whose enabled field is null starts as enabled; like the flag above, this is
        // computed once and then only changes through the state itself.
        val selectedEnabled = remember {
            mutableStateOf(presetFlow.value.enabled ?: true)
        }
        // This flag is what the BuyProErrorDialog at the end of the Box reads, and its reset
        // lambda receives the same state.
        val selectedHelper = remember { mutableStateOf(false) }

        val color = remember { androidx.compose.ui.graphics.Color(Color.parseColor("#DBDBDB")) }

        // Animates between 0 and 1 over 250 ms whenever pro status changes, so the content can
        // fade its effect in or out instead of switching at once.
        val blurStrength = animateFloatAsState(
            targetValue = if (isProFlow.value) 1f else 0f,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
        )

        // Keyed on Unit, this effect starts once when the screen enters composition and is not
        // restarted by recompositions; it receives the presetFlow state, the equalizer system
        // settings and the activity.
        LaunchedEffect(
            Unit,
            `EditCreatePresetActivityKotlin$onCreate$3$1$1`(presetFlow, equalizerSystemSettings, activity, null)
                as suspend CoroutineScope.() -> Unit
        )

        if (activity.presetMode == 1) {
            activity.viewModel.syncVolumesFromSystem()
        }

        // The top app bar state is remembered here, outside the Scaffold, and wrapped into the
        // scroll behavior inside the Column.
        val topAppBarState = rememberTopAppBarState()
        val animatedValue = remember { mutableStateOf(0.dp) }
        // shape and contentShape both come from primaryShape; they are passed to the content under
        // separate parameters.
        val shape = AppShapes.primaryShape()
        val secondaryShape = AppShapes.secondaryShape()
        val contentShape = AppShapes.primaryShape()

        // The theme's surface color is shared by the content and the icon dialog body.
        val oneColorVal = themeColors().surface

        // Keep the enabled seek bars in sync with the volumes the preset sets
        if (presetFlow.value.mediaVolume != null) {
            // The contains check keeps each slot at most once, and new slots are appended, so the
            // list is not kept sorted: a list of [2] becomes [2, 0] once the media volume is set.
            if (!enabledSeekBarIndices.element.contains(0)) enabledSeekBarIndices.element.add(0)
        } else {
            // On a MutableList<Int>, remove(0) removes the element 0, not the item at position 0;
            // position-based removal would be removeAt. Slots 0 to 5 stand for media, ring,
            // notification, system, call and alarm, in the order checked here.
            enabledSeekBarIndices.element.remove(0)
        }
        // Ring volume maps to slot 1, with the same add-if-absent or remove-by-value rule as the
        // media slot.
        if (presetFlow.value.ringVolume != null) {
            if (!enabledSeekBarIndices.element.contains(1)) enabledSeekBarIndices.element.add(1)
        } else {
            enabledSeekBarIndices.element.remove(1)
        }
        // Notification volume maps to slot 2.
        if (presetFlow.value.notificationVolume != null) {
            if (!enabledSeekBarIndices.element.contains(2)) enabledSeekBarIndices.element.add(2)
        } else {
            enabledSeekBarIndices.element.remove(2)
        }
        // System volume maps to slot 3.
        if (presetFlow.value.systemVolume != null) {
            if (!enabledSeekBarIndices.element.contains(3)) enabledSeekBarIndices.element.add(3)
        } else {
            enabledSeekBarIndices.element.remove(3)
        }
        // Call volume maps to slot 4.
        if (presetFlow.value.callVolume != null) {
            if (!enabledSeekBarIndices.element.contains(4)) enabledSeekBarIndices.element.add(4)
        } else {
            enabledSeekBarIndices.element.remove(4)
        }
        // Alarm volume maps to slot 5; after this check the list holds exactly the slots whose
        // volume in the current preset is non-null.
        if (presetFlow.value.alarmVolume != null) {
            if (!enabledSeekBarIndices.element.contains(5)) enabledSeekBarIndices.element.add(5)
        } else {
            enabledSeekBarIndices.element.remove(5)
        }

        // A new holder is made on every composition, and the same object is passed to the content,
        // the icon dialog's dismiss button and its body, so a write by one of them is seen by the
        // others during that composition.
        val presetIcon = Ref.ObjectRef<String>()
        presetIcon.element = presetFlow.value.icon ?: ""

        // The scroll state drives both the content scrolling and the top bar color below.
        val scrollState = rememberScrollState()
        val keyboardState = keyboardAsState()

        // Top bar color depends on whether the content is scrolled
        val animatedBackgroundColor = animateColorAsState(
            targetValue = if (!scrollState.b()) {
                themeColors().background
            } else LocalAppColors.current.toolbarBackground,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
        )

        // The animated color is passed on every composition, so each animation frame reaches the
        // system UI controller through d, and the plain theme background goes to b.
        val systemUiController = rememberSystemUiController()
        systemUiController.d(animatedBackgroundColor.value)
        systemUiController.b(themeColors().background)

        // Both icon arrays are handed to the icon dialog body together.
        val preferenceKeys = activity.resources.getStringArray(R.array.icons_list_keys)
        val preferenceNames = activity.resources.getStringArray(R.array.icons_list_values)

        // These names are shown by the volumes dialog body alongside selectedItems.
        val presetNames = activity.resources.getStringArray(R.array.volume_preset_names)

        // Keys and display names of the fixed toggles; the names also go on their own to the
        // toggles dialog body.
        val multiChoiceKeys = activity.resources.getStringArray(R.array.app_settings_preset_names_toggles)
        val multiChoiceValues = activity.resources.getStringArray(R.array.app_settings_preset_names_toggles_nameStrings)

        // The view model supplies the integer options; their labels also decide how many integer
        // dialogs the loop below creates.
        val integerPresetValues = activity.viewModel.getIntegerPresetValues()
        val integerPresetLabels = activity.viewModel.getIntegerPresetLabels()

        // Concatenation keeps the fixed toggles first: with 3 keys and 2 integer values the array
        // has 5 entries and the integer options sit at indices 3 and 4; the labels are joined the
        // same way.
        val multiChoiceOptions: Array<String> = multiChoiceKeys + integerPresetValues
        val multiChoiceOptionLabels: Array<String> = multiChoiceValues + integerPresetLabels

        // Labels and values of the view model's options both go to the content lambda.
        val optionLabels = activity.viewModel
            .getOptionLabels()

        val optionValues = activity.viewModel
            .getOptionValues()

        // The JSON text is loaded on every composition and parsed twice below; both parses need a
        // top-level "settings" array, and org.json throws if it is missing.
        val jsonString = loadSettingsJson(activity.applicationContext)

        // The remembered state is wrapped in a holder so the back handler, the top bar and the
        // exit dialog's lambdas all receive the same MutableState.
        val showExitDialog = Ref.ObjectRef<MutableState<Boolean>>()
        showExitDialog.element = remember { mutableStateOf(false) }
        val showPresetListDialog = remember { mutableStateOf(false) }

        // The back callback gets dirtyFlow and showExitDialog, the same state that decides below
        // whether the exit dialog is drawn.
        BackHandler(
            onBack = `EditCreatePresetActivityKotlin$onCreate$3$1$2`(dirtyFlow, showExitDialog, activity)
        )

        val multiChoiceIndices = ArrayList<Int>()
        for (preference in preferenceNames) {
            multiChoiceIndices.add(getDrawableId(activity.applicationContext, preference))
        }

        // A fresh copy of enabledSeekBarIndices is made on every composition, so adding to or
        // removing from selectedItems leaves the original list unchanged; the volumes dialog's
        // confirm button receives both lists.
        val selectedItems = Ref.ObjectRef<ArrayList<Int>>()
        selectedItems.element = ArrayList(enabledSeekBarIndices.element)

        // This flag guards the playback dialog near the end of the Box; it is handed to the
        // content so that dialog can be opened from there.
        val showDialog3 = remember { mutableStateOf(false) }

        // Indices of the dialogs that are currently open
        val showDialogs = Ref.ObjectRef<SnapshotStateList<Int>>()
        // The list holds indices into integerPresetLabels, one per open integer dialog, and more
        // than one index may be present at a time.
        showDialogs.element = remember { mutableStateListOf<Int>() }

        val moodBoardShowDialogs = Ref.ObjectRef<SnapshotStateList<Int>>()
        // The same pattern for the settings JSON: each entry is an index into the "settings" array
        // whose dialog is open.
        moodBoardShowDialogs.element = remember { mutableStateListOf<Int>() }

        // Each boolean guards exactly one dialog below, and the content lambda gets the ones it
        // needs to open them.
        val showIconDialog = remember { mutableStateOf(false) }
        val showVolumesDialog = remember { mutableStateOf(false) }
        val showTogglesDialog = remember { mutableStateOf(false) }
        val showListDialog = remember { mutableStateOf(false) }
        val showSettingsDialog = remember { mutableStateOf(false) }

        // The icon color may be null; the color picker then starts from white.
        val iconColor = remember { mutableStateOf(presetFlow.value.iconColor) }
        val interactionSource = remember { MutableInteractionSource() }
        val showMenu = remember { mutableStateOf(false) }

        // Seeded once from the preset's name and shared through the holder with the content
        // lambda.
        val presetName = Ref.ObjectRef<MutableState<String?>>()
        presetName.element = remember { mutableStateOf<String?>(presetFlow.value.name) }

        // The padding is remembered so the same value is used for every recomposition of the top
        // bar.
        val topBarPadding = remember { AppUtils.defaultPadding }
        val showInfo = remember { mutableStateOf(false) }

        // Children of a Box are drawn in order, so the Scaffold sits at the bottom and every
        // dialog and popup after it is layered above.
        Box(modifier = Modifier.fillMaxSize()) {
            Column {
                val titleSize = 28.sp
                // The exit-until-collapsed behavior only works when its nested scroll connection
                // is attached to the Scaffold, as below, and the same behavior object is passed to
                // the top bar lambda.
                val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)
                // The top bar and content slots each build their lambda object and invoke it with
                // the current composer; the content one also forwards the Scaffold's
                // paddingValues.
                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$1$1`(
                            animatedBackgroundColor, scrollBehavior, activity, titleSize, dirtyFlow, showExitDialog,
                            showMenu, iconColor, presetFlow, isProFlow, isCreatingNewPreset, showInfo,
                            showPresetListDialog, topBarPadding
                        ).invoke(currentComposer, 0)
                    },
                    content = { paddingValues ->
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$1$2`(
                            scrollState, blurStrength, appSettings, activity, presetFlow, maxHeight,
                            interactionSource, showVolumesDialog, contentShape, iconColorHex, isProFlow,
                            selectedHelper, showTogglesDialog, optionLabels, presetNameFlow, optionValues, showDialog3,
                            showListDialog, jsonString, showSettingsDialog, shape, selectedEnabled, toggleStatus,
                            animatedValue, keyboardState, presetName, color, showIconDialog, focusManager, presetIcon,
                            oneColorVal, secondaryShape, showDialogs, moodBoardShowDialogs, density
                        ).invoke(paddingValues, currentComposer, 0)
                    }
                )
            }

            // The flag is read through the holder so that a change made by any lambda sharing it
            // recomposes this check.
            if (showExitDialog.element.value) {
                AlertDialogCustom(
                    onDismissRequest = `EditCreatePresetActivityKotlin$onCreate$3$1$3$2`(showExitDialog),
                    confirmButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$3`(
                            presetFlow, isProFlow, activity, showExitDialog, isCreatingNewPreset
                        ).invoke(currentComposer, 0)
                    },
                    dismissButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$4`(activity, showExitDialog)
                            .invoke(currentComposer, 0)
                    },
                    text = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$5`(activity).invoke(currentComposer, 0)
                    },
                    containerColor = LocalAppColors.current.dialogBackground
                )
            }

            // Its confirm button receives the full preset list from presetsFlow together with the
            // current preset.
            if (showPresetListDialog.value) {
                AlertDialogCustom(
                    onDismissRequest = `EditCreatePresetActivityKotlin$onCreate$3$1$3$6$1`(showPresetListDialog),
                    confirmButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$7`(
                            showPresetListDialog, presetFlowList, presetFlow, activity
                        ).invoke(currentComposer, 0)
                    },
                    dismissButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$8`(showPresetListDialog, activity)
                            .invoke(currentComposer, 0)
                    },
                    text = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$9`(activity).invoke(currentComposer, 0)
                    },
                    containerColor = LocalAppColors.current.dialogBackground
                )
            }

            // The icon dialog is the only one given a fixed height, 600 dp, and its body receives
            // the icon keys and names along with the shared presetIcon holder.
            if (showIconDialog.value) {
                AlertDialogCustom(
                    onDismissRequest = `EditCreatePresetActivityKotlin$onCreate$3$1$3$10$1`(showIconDialog),
                    confirmButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$11`(showIconDialog, activity)
                            .invoke(currentComposer, 0)
                    },
                    modifier = Modifier.height(600.dp),
                    dismissButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$12`(
                            showIconDialog, presetFlow, activity, presetIcon
                        ).invoke(currentComposer, 0)
                    },
                    title = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$13`(activity).invoke(currentComposer, 0)
                    },
                    text = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$14`(
                            oneColorVal, showIconDialog, presetFlow, activity, presetIcon, preferenceKeys,
                            preferenceNames
                        ).invoke(currentComposer, 0)
                    },
                    containerColor = LocalAppColors.current.dialogBackground
                )
            }

            // The confirm button receives both enabledSeekBarIndices and the selectedItems copy,
            // while the body works on selectedItems and the preset names.
            if (showVolumesDialog.value) {
                AlertDialogCustom(
                    onDismissRequest = `EditCreatePresetActivityKotlin$onCreate$3$1$3$15$1`(showVolumesDialog),
                    confirmButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$16`(
                            enabledSeekBarIndices, selectedItems, activity, showVolumesDialog
                        ).invoke(currentComposer, 0)
                    },
                    dismissButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$17`(showVolumesDialog, activity)
                            .invoke(currentComposer, 0)
                    },
                    title = EditCreatePresetDialogContent.volumesDialogTitle,
                    text = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$18`(
                            presetFlow, activity, selectedItems, presetNames
                        ).invoke(currentComposer, 0)
                    },
                    containerColor = LocalAppColors.current.dialogBackground
                )
            }

            // The color picker is composed on every pass, not guarded by a flag here; its first
            // argument is savingFlow's current value, and both lambdas get the activity, the
            // second also iconColor.
            ColorPickerDialog(
                savingFlow.value,
                "Color",
                `EditCreatePresetActivityKotlin$onCreate$3$1$3$19`(activity),
                `EditCreatePresetActivityKotlin$onCreate$3$1$3$20`(iconColor, activity),
                initialColor = iconColor.value ?: androidx.compose.ui.graphics.Color.White
            )

            // A new list is made on every composition; it is passed to the toggles dialog's
            // confirm button and body.
            val selectedOptions = Ref.ObjectRef<ArrayList<Int>>()
            selectedOptions.element = ArrayList()
            // While the toggles dialog shows, the list is refilled from the preset: a preset with
            // only a primary integer setting gives [0], one with both gives [0, 1].
            if (showTogglesDialog.value) {
                selectedOptions.element.clear()
                if (presetFlow.value.primaryIntegerSetting != null) {
                    selectedOptions.element.add(0)
                }
                if (presetFlow.value.secondaryIntegerSetting != null) {
                    selectedOptions.element.add(1)
                }
                AlertDialogCustom(
                    onDismissRequest = `EditCreatePresetActivityKotlin$onCreate$3$1$3$21$1`(showTogglesDialog),
                    confirmButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$22`(
                            showTogglesDialog, presetFlow, activity, selectedOptions
                        ).invoke(currentComposer, 0)
                    },
                    dismissButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$23`(showTogglesDialog, activity)
                            .invoke(currentComposer, 0)
                    },
                    title = EditCreatePresetDialogContent.togglesDialogTitle,
                    text = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$24`(
                            presetFlow, activity, selectedOptions, multiChoiceOptions, multiChoiceValues,
                            multiChoiceOptionLabels
                        ).invoke(currentComposer, 0)
                    },
                    containerColor = LocalAppColors.current.dialogBackground
                )
            }

            // selectedEntries is remembered inside the guard, so closing the dialog drops it and
            // the next opening starts from an empty list.
            if (showListDialog.value) {
                val selectedEntries = remember { mutableStateListOf<String>() }
                // Keyed on Unit but inside the guard, this effect starts each time the list dialog
                // opens and is cancelled when it closes; it receives presetFlow and
                // selectedEntries.
                LaunchedEffect(
                    Unit,
                    `EditCreatePresetActivityKotlin$onCreate$3$1$3$25$1`(presetFlow, selectedEntries, null)
                        as suspend CoroutineScope.() -> Unit
                )
                AlertDialogCustom(
                    onDismissRequest = `EditCreatePresetActivityKotlin$onCreate$3$1$3$26$1`(showListDialog),
                    confirmButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$27`(
                            selectedEntries, presetFlow, activity, showListDialog
                        ).invoke(currentComposer, 0)
                    },
                    dismissButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$28`(showListDialog, activity)
                            .invoke(currentComposer, 0)
                    },
                    title = EditCreatePresetDialogContent.listDialogTitle,
                    text = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$29`(presetFlow, selectedEntries, activity)
                            .invoke(currentComposer, 0)
                    },
                    containerColor = LocalAppColors.current.dialogBackground
                )
            }

            // The playback dialog uses a fixed confirm button; its body gets the playback state,
            // the preset and this dialog's own flag.
            if (showDialog3.value) {
                AlertDialogCustom(
                    onDismissRequest = `EditCreatePresetActivityKotlin$onCreate$3$1$3$30$1`(showDialog3),
                    confirmButton = EditCreatePresetDialogContent.playbackDialogConfirmButton,
                    dismissButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$31`(showDialog3, activity)
                            .invoke(currentComposer, 0)
                    },
                    title = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$32`(activity).invoke(currentComposer, 0)
                    },
                    text = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$33`(showDialog3, media3, presetFlow, activity)
                            .invoke(currentComposer, 0)
                    },
                    containerColor = LocalAppColors.current.dialogBackground
                )
            }

            // One dialog per integer preset option
            integerPresetLabels.forEachIndexed { index, _ ->
                val showError = remember { mutableStateOf(false) }
                // showError and showWarning are remembered outside the guard, so they survive
                // closing and reopening the dialog for this index, whereas valueText and
                // integerFlag are remembered inside it and are built afresh on each opening.
                val showWarning = remember { mutableStateOf(false) }
                // The dialog for an index shows only while showDialogs contains that index.
                if (showDialogs.element.contains(index)) {
                    val valueText = remember {
                        // Example: index 0 with no primary setting starts at "100", index 1 with
                        // no secondary setting starts at "1", and any higher index starts at "0".
                        val value: Int = when (index) {
                            0 -> presetFlow.value.primaryIntegerSetting ?: 100
                            1 -> presetFlow.value.secondaryIntegerSetting ?: 1
                            else -> 0
                        }
                        mutableStateOf(value.toString())
                    }
                    // The flag is shared between the confirm button and the body, so the value
                    // confirmed is the one toggled in the dialog.
                    val integerFlag = remember {
                        mutableStateOf(presetFlow.value.integerSettingFlag ?: false)
                    }
                    // The confirm button receives the index, both text and flag states,
                    // showDialogs and both error states, so it has all it needs to save or to show
                    // an error.
                    AlertDialogCustom(
                        onDismissRequest = `EditCreatePresetActivityKotlin$onCreate$3$1$3$34`(showDialogs),
                        confirmButton = {
                            `EditCreatePresetActivityKotlin$onCreate$3$1$3$35`(
                                index, presetFlow, integerFlag, activity, showDialogs, valueText, showError,
                                showWarning
                            ).invoke(currentComposer, 0)
                        },
                        dismissButton = {
                            `EditCreatePresetActivityKotlin$onCreate$3$1$3$36`(activity, showDialogs)
                                .invoke(currentComposer, 0)
                        },
                        title = {
                            `EditCreatePresetActivityKotlin$onCreate$3$1$3$37`(index, integerPresetValues)
                                .invoke(currentComposer, 0)
                        },
                        text = {
                            `EditCreatePresetActivityKotlin$onCreate$3$1$3$38`(
                                index, integerFlag, valueText, showError
                            ).invoke(currentComposer, 0)
                        },
                        containerColor = LocalAppColors.current.dialogBackground
                    )
                }
            }

            // One dialog per app setting described in the settings JSON
            val settingsArray = JSONObject(jsonString).getJSONArray("settings")
            // Every entry is read on each composition, even while none of these dialogs is open.
            for (settingIndex in 0 until settingsArray.length()) {
                val setting = settingsArray.getJSONObject(settingIndex)
                // getString throws when "id" is missing, and since this runs for every entry, one
                // such entry fails composition even with its dialog closed.
                val settingId = setting.getString("id")
                // Values, value names and the display name are read only for the entries whose
                // index is in moodBoardShowDialogs.
                if (moodBoardShowDialogs.element.contains(settingIndex)) {
                    val settingValues = EditCreatePresetViewModel.getSettingValues(setting)
                    val settingValueNames = EditCreatePresetViewModel.getSettingValueNames(setting)
                    val settingName = setting.getString("name")
                    // The confirm button is fixed; the body receives the index, the setting's id
                    // and values and the open list, so it can save a choice and close this entry's
                    // dialog.
                    AlertDialogCustom(
                        onDismissRequest = `EditCreatePresetActivityKotlin$onCreate$3$1$3$39`(moodBoardShowDialogs),
                        confirmButton = EditCreatePresetDialogContent.settingDialogConfirmButton,
                        dismissButton = {
                            `EditCreatePresetActivityKotlin$onCreate$3$1$3$40`(activity, moodBoardShowDialogs)
                                .invoke(currentComposer, 0)
                        },
                        title = {
                            `EditCreatePresetActivityKotlin$onCreate$3$1$3$41`(settingName).invoke(currentComposer, 0)
                        },
                        text = {
                            `EditCreatePresetActivityKotlin$onCreate$3$1$3$42`(
                                settingIndex, presetFlow, activity, settingId, settingValues, settingValueNames,
                                moodBoardShowDialogs
                            ).invoke(currentComposer, 0)
                        },
                        containerColor = LocalAppColors.current.dialogBackground
                    )
                }
            }

            // Like selectedOptions, this list is made anew on each composition and refilled only
            // while the settings dialog is shown.
            val selectedSettings = Ref.ObjectRef<ArrayList<Int>>()
            selectedSettings.element = ArrayList()
            if (showSettingsDialog.value) {
                // The settings array is parsed again from the same JSON text, separately from the
                // per-setting loop above.
                val settingsList = JSONObject(jsonString).getJSONArray("settings")
                selectedSettings.element.clear()
                // Slot 0 marks a primary app setting and slot 1 a secondary one: a preset with
                // only a secondary setting gives [1].
                if (presetFlow.value.primaryAppSetting != null) {
                    selectedSettings.element.add(0)
                }
                if (presetFlow.value.secondaryAppSetting != null) {
                    selectedSettings.element.add(1)
                }
                // The confirm button receives the raw JSON text and the selection list, and the
                // body receives the parsed array and the same list.
                AlertDialogCustom(
                    onDismissRequest = `EditCreatePresetActivityKotlin$onCreate$3$1$3$43$1`(showSettingsDialog),
                    confirmButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$44`(
                            jsonString, selectedSettings, presetFlow, activity, showSettingsDialog
                        ).invoke(currentComposer, 0)
                    },
                    dismissButton = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$45`(showSettingsDialog, activity)
                            .invoke(currentComposer, 0)
                    },
                    title = EditCreatePresetDialogContent.settingsDialogTitle,
                    text = {
                        `EditCreatePresetActivityKotlin$onCreate$3$1$3$46`(settingsList, activity, selectedSettings)
                            .invoke(currentComposer, 0)
                    },
                    containerColor = LocalAppColors.current.dialogBackground
                )
            }

            // Its visibility comes from selectedHelper, and the lambda passed third receives that
            // same state.
            BuyProErrorDialog(
                selectedHelper.value,
                BuyProErrorDialogType.PRESET_EXTRA_OPTIONS,
                `EditCreatePresetActivityKotlin$onCreate$3$1$3$47$1`(selectedHelper)
            )

            // The volume popups are composed last in the Box, so within it they draw above the
            // Scaffold and the dialogs before them; horizontal position is not forced.
            VolumePopups(
                sharedFunctionality = activity.sharedFunctionality,
                overlayManager = activity.overlayManager,
                forceHorizontalPosition = false
            )
        }
    }
}
