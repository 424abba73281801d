/*
 * Holds the slot objects that the preset editor's content calls for its top bar, screen body,
 * dialogs and start-up effects. Each slot keeps the screen state it was built with: visibility
 * flags, Ref holders and the shared preset State. Most slots hand that state to a named piece and
 * pass closeNow, so a button's dismiss runs at once. Edits change the VolumePresetData held in
 * presetFlow directly, and each one then calls activity.viewModel.onPresetDataChanged().
 * Typealiases map several slot names onto existing actions, chiefly HideEditorDialog. The
 * extension members at the end expose view model, preset, engine and UI members under the names
 * the content reads, and BannerOffsetFlow turns a Dp flow into plain floats.
 */
@file:Suppress("ClassName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.SystemUiController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import com.zennera.precisevolume.precision.PrecisionController
import org.json.JSONArray
import unnamed.CustomColors
import unnamed.VolumePresetData

/*
 * The preset editor's slots as EditCreatePresetOnCreateContent calls them: the compiler's names for the
 * lambdas of onCreate's content. Where the first commit holds a slot as a named class (ApplyButton,
 * DeleteDialogLambda, SaveDialogCancelContent, ...), the name points at it; the slots no first-commit class
 * holds keep the bodies the editor had before, the icon and equalizer-preset dialogs' titles and buttons those of
 * the View-based editor's same dialogs (EditCreatePresetActivity). A slot called as `.invoke(currentComposer, 0)` gets no
 * dismiss-then function from the dialog, so its buttons close the dialog at once.
 */

private val closeNow: (() -> Unit) -> Unit = { action -> action() }

/** Keyed on Unit: the linked equalizer preset's name and UUID. */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$1`(
    private val presetFlow: State<VolumePresetData>,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val activity: EditCreatePresetActivityKotlin,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused and the continuation is not stored; the work is all applyPresetUuids,
     * given the preset state, the equalizer settings and the activity.
     */
    override suspend fun invoke(scope: CoroutineScope) = applyPresetUuids(presetFlow, equalizerSystemSettings, activity)
}

/**
 * This slot name is a second name for UnsavedChangesBackAction and adds no behaviour of its own.
 */
internal typealias `EditCreatePresetActivityKotlin$onCreate$3$1$2` = UnsavedChangesBackAction

/** The collapsing top bar: title, back with the unsaved-changes check, colour, save and the three-dot menu. */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$1$1`(
    private val animatedBackgroundColor: State<Color>,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val activity: EditCreatePresetActivityKotlin,
    private val titleSize: TextUnit,
    private val dirtyFlow: State<Boolean>,
    private val showExitDialog: Ref.ObjectRef<MutableState<Boolean>>,
    private val showMenu: MutableState<Boolean>,
    private val iconColor: MutableState<Color?>,
    private val presetFlow: State<VolumePresetData>,
    private val isProFlow: State<Boolean>,
    private val isCreatingNewPreset: Boolean,
    private val showInfo: MutableState<Boolean>,
    private val showPresetListDialog: MutableState<Boolean>,
    private val topBarPadding: Dp
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // The overwrite dialog's flag is created here rather than passed in, so it lasts only
        // while the top bar stays in composition; it is handed only to the three-dot menu.
        val showOverwriteDialog = remember { mutableStateOf(false) }
        // The container and scrolled-container colours both read the same animated colour, so
        // collapsing the bar through scrollBehavior never changes its colour.
        LargeTopAppBar(
            title = { EditCreatePresetActivityKotlinTopAppBarTitleComposable(activity, titleSize)() },
            navigationIcon = { EditCreatePresetActivityKotlinUnsavedChangesDialogComposable(dirtyFlow, showExitDialog, activity)() },
            actions = {
                // The colour button opens the colour picker.
                IconButton(onClick = { activity.viewModel.savingState.value = true }) {
                    // When the preset has no colour set, the icon takes LocalContentColor, the
                    // bar's ordinary content colour.
                    Icon(Icons.Filled.Palette, contentDescription = "Color", tint = iconColor.value ?: LocalContentColor.current)
                }
                IconButton(
                    onClick = SavePresetAction(activity, presetFlow, isProFlow, isCreatingNewPreset),
                    content = EditCreatePresetActivityKotlinKtLambda2.saveIcon
                )
                IconButton(onClick = { showMenu.value = true }) {
                    // The menu content is composed inside the three-dot IconButton. The states are
                    // retyped with asLowered, the composer is wrapped with c.wrap, and the padding
                    // is passed as its plain dp number, so 12.dp arrives as 12f.
                    ThemedMoreMenuContent(showMenu.asLowered(), showOverwriteDialog.asLowered(), presetFlow, activity, showPresetListDialog.asLowered(), topBarPadding.value).invoke(c.wrap(currentComposer), 0)
                }
            },
            colors = TopAppBarDefaults.largeTopAppBarColors(
                containerColor = animatedBackgroundColor.value,
                scrolledContainerColor = animatedBackgroundColor.value
            ),
            scrollBehavior = scrollBehavior
        )
    }
}

/** The screen's content: the first commit's EditCreatePresetContent, recomposed when the preset changes in place. */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$1$2`(
    scrollState: ScrollState, blurStrength: State<Float>, appSettings: State<Float>, private val activity: EditCreatePresetActivityKotlin,
    presetFlow: State<VolumePresetData>, maxHeight: Int, interactionSource: MutableInteractionSource, showVolumesDialog: MutableState<Boolean>,
    contentShape: FontFamily, iconColorHex: String, isProFlow: State<Boolean>, selectedHelper: MutableState<Boolean>,
    showTogglesDialog: MutableState<Boolean>, optionLabels: Array<String>, presetNameFlow: State<String?>, optionValues: Array<String>,
    showDialog3: MutableState<Boolean>, showListDialog: MutableState<Boolean>, jsonString: String, showSettingsDialog: MutableState<Boolean>,
    shape: FontFamily, selectedEnabled: MutableState<Boolean>, toggleStatus: MutableState<Boolean>, animatedValue: MutableState<Dp>,
    keyboardState: State<Boolean>, presetName: Ref.ObjectRef<MutableState<String?>>, color: Color, showIconDialog: MutableState<Boolean>,
    focusManager: FocusManager, presetIcon: Ref.ObjectRef<String>, oneColorVal: Color, secondaryShape: FontFamily,
    showDialogs: Ref.ObjectRef<SnapshotStateList<Int>>, moodBoardShowDialogs: Ref.ObjectRef<SnapshotStateList<Int>>, density: Density
) {
    /**
     * The content object is built once, with the states captured at construction. The presetName
     * cast only changes the static type: generics are erased, so nothing is checked at runtime.
     */
    private val content = EditCreatePresetContent(
        scrollState, blurStrength, appSettings, activity, presetFlow, maxHeight, interactionSource, showVolumesDialog, contentShape,
        iconColorHex, isProFlow, selectedHelper, showTogglesDialog, optionLabels, presetNameFlow, optionValues, showDialog3, showListDialog,
        jsonString, showSettingsDialog, shape, selectedEnabled, toggleStatus, animatedValue, keyboardState,
        presetName as Ref.ObjectRef<MutableState<String>>, color, showIconDialog, focusManager, presetIcon, oneColorVal, secondaryShape,
        showDialogs, moodBoardShowDialogs, density
    )

    /**
     * Of the arguments, only paddingValues is used; composer and changed are ignored.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // The value read here is discarded. Reading it subscribes this slot to volumeStep, so the
        // slot recomposes whenever volumeStep changes. collectAsStateWithLifecycle collects only
        // while the lifecycle is at least STARTED.
        activity.viewModel.volumeStep.collectAsStateWithLifecycle().value
        // The scaffold's inner padding goes on unchanged to the content.
        content(paddingValues)
    }
}

/** Closes the dialog whose flag it holds. */
internal class HideEditorDialog(private val show: MutableState<Boolean>) : () -> Unit {
    /**
     * Setting the flag is idempotent: a dialog already closed stays closed. The dialog composed
     * from this flag leaves on the next recomposition.
     */
    override fun invoke() {
        show.value = false
    }
}

/**
 * Closes the unsaved-changes dialog. Because it goes through the Ref, it clears whichever
 * MutableState the holder has when the click happens, not one fixed when the slot was built.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$2`(private val showExitDialog: Ref.ObjectRef<MutableState<Boolean>>) : () -> Unit {
    override fun invoke() {
        // Only the flag changes here; nothing is saved and the activity is not finished by this
        // line.
        showExitDialog.element.value = false
    }
}

/** The unsaved-changes dialog's buttons: leave without saving, save and leave. */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$3`(
    private val presetFlow: State<VolumePresetData>,
    private val isProFlow: State<Boolean>,
    private val activity: EditCreatePresetActivityKotlin,
    private val showExitDialog: Ref.ObjectRef<MutableState<Boolean>>,
    private val isCreatingNewPreset: Boolean
) {
    /**
     * The composer arguments are unused; the two buttons are laid out in a single Row.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // The Row puts the leave-without-saving button first and the save-and-leave button after
        // it.
        Row {
            // Leaving goes through ExitSaveDialogDismissRequest, which gets the activity and the
            // exit flag holder.
            TextButton(onClick = ExitSaveDialogDismissRequest(activity, showExitDialog)) {
                ExitButtonContent(activity)(this)
            }
            // Saving and leaving needs the preset, the pro state and the create-or-edit choice in
            // addition to what the leave button gets.
            TextButton(onClick = SaveAndExitAction(presetFlow, isProFlow, activity, showExitDialog, isCreatingNewPreset)) {
                // Each button's label piece is a RowScope function, so it is applied to the
                // button's scope with this.
                SaveAndExitButtonContent(activity)(this)
            }
        }
    }
}

/**
 * The cancel slot of the unsaved-changes dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$4`(
    private val activity: EditCreatePresetActivityKotlin,
    private val showExitDialog: Ref.ObjectRef<MutableState<Boolean>>
) {
    /**
     * With closeNow as its dismiss function, SaveDialogCancelContent's dismiss action runs
     * immediately.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) = SaveDialogCancelContent(activity, showExitDialog)(closeNow)
}

/**
 * The title slot of the unsaved-changes dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$5`(private val activity: EditCreatePresetActivityKotlin) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) = ExitWithoutSavingTitle(activity)()
}

/**
 * The slot name is a second name for HideEditorDialog; the caller builds it with the dialog's
 * flag.
 */
internal typealias `EditCreatePresetActivityKotlin$onCreate$3$1$3$6$1` = HideEditorDialog

/** The delete dialog's confirm button. */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$7`(
    private val showPresetListDialog: MutableState<Boolean>,
    private val presetFlowList: State<List<VolumePresetData>>,
    private val presetFlow: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin
) {
    /**
     * DeleteDialogLambda gets the preset list and the current preset, and closeNow, so its confirm
     * acts without waiting for a dialog's dismiss.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) =
        DeleteDialogLambda(presetFlowList, activity, presetFlow, showPresetListDialog)(closeNow)
}

/**
 * The cancel slot of the preset list dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$8`(
    private val showPresetListDialog: MutableState<Boolean>,
    private val activity: EditCreatePresetActivityKotlin
) {
    /**
     * CancelButtonLambda gets showPresetListDialog and closeNow.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) = CancelButtonLambda(showPresetListDialog, activity)(closeNow)
}

/**
 * The title slot of the delete dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$9`(private val activity: EditCreatePresetActivityKotlin) {
    /**
     * closeNow is passed in the dismiss-function position, though this slot is a title.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) = DeleteDialogTitleLambda(activity)(closeNow)
}

/**
 * The slot name is a second name for HideEditorDialog.
 */
internal typealias `EditCreatePresetActivityKotlin$onCreate$3$1$3$10$1` = HideEditorDialog

/** The icon dialog's cancel button, as in the View-based editor's icon dialog. */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$11`(
    private val showIconDialog: MutableState<Boolean>,
    private val activity: EditCreatePresetActivityKotlin
) {
    /**
     * The composer arguments are unused.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // Cancel only lowers the flag; the preset and presetIcon are left as they were.
        TextButton(onClick = { showIconDialog.value = false }) { CancelButtonTextLambda(activity)(this) }
    }
}

/** The icon dialog's reset button: takes the icon off the preset and closes, as the View-based editor's does. */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$12`(
    private val showIconDialog: MutableState<Boolean>,
    private val presetFlow: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val presetIcon: Ref.ObjectRef<String>
) {
    /**
     * The composer arguments are unused.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // The order matters. The icon is cleared on the preset and in the presetIcon holder, so
        // the content's copy matches the preset. Only then is the view model told, and the dialog
        // closes last.
        TextButton(onClick = {
            presetFlow.value.icon = null
            presetIcon.element = ""
            activity.viewModel.onPresetDataChanged()
            showIconDialog.value = false
        }) { Text(activity.getString(R.string.action_reset)) }
    }
}

/**
 * The title slot of the icon dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$13`(private val activity: EditCreatePresetActivityKotlin) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // The title is the string resource read through the activity on each composition.
        Text(activity.getString(R.string.info_choose_preset_icon))
    }
}

/**
 * The icon list slot; it also carries the preference keys and names that IconListContent receives.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$14`(
    private val oneColorVal: Color,
    private val showIconDialog: MutableState<Boolean>,
    private val presetFlow: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val presetIcon: Ref.ObjectRef<String>,
    private val preferenceKeys: Array<String>,
    private val preferenceNames: Array<String>
) {
    /**
     * IconListContent is built on each composition and then called with no arguments.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) =
        IconListContent(oneColorVal, showIconDialog, presetFlow, activity, presetIcon, preferenceKeys, preferenceNames)()
}

/**
 * The slot name is a second name for HideEditorDialog.
 */
internal typealias `EditCreatePresetActivityKotlin$onCreate$3$1$3$15$1` = HideEditorDialog

/**
 * The apply slot of the volumes dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$16`(
    private val enabledSeekBarIndices: Ref.ObjectRef<ArrayList<Int>>,
    private val selectedItems: Ref.ObjectRef<ArrayList<Int>>,
    private val activity: EditCreatePresetActivityKotlin,
    private val showVolumesDialog: MutableState<Boolean>
) {
    /**
     * ApplyButton gets both index lists, the shown volumes and the ones ticked in the dialog, and
     * closeNow, so applying takes effect at once.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) =
        ApplyButton(enabledSeekBarIndices, selectedItems, activity, showVolumesDialog)(closeNow)
}

/**
 * The cancel slot of the volumes dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$17`(
    private val showVolumesDialog: MutableState<Boolean>,
    private val activity: EditCreatePresetActivityKotlin
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // The flag is retyped with asLowered and the composer wrapped with c.wrap, because
        // CancelButton takes the dismiss function, the composer and a mask explicitly.
        CancelButton(showVolumesDialog.asLowered(), activity).invoke(closeNow, c.wrap(currentComposer), 0)
    }
}

/**
 * The list slot of the volumes dialog; selectedItems is the holder that ApplyButton later reads.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$18`(
    private val presetFlow: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val selectedItems: Ref.ObjectRef<ArrayList<Int>>,
    private val presetNames: Array<String>
) {
    /**
     * SeekbarListSection is built with the preset, the selection holder and the volume names, then
     * called with no arguments.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) = SeekbarListSection(presetFlow, activity, selectedItems, presetNames)()
}

/**
 * The slot name is a second name for SavingStateResetAction.
 */
internal typealias `EditCreatePresetActivityKotlin$onCreate$3$1$3$19` = SavingStateResetAction
/**
 * The slot name is a second name for ColorPickedAction.
 */
internal typealias `EditCreatePresetActivityKotlin$onCreate$3$1$3$20` = ColorPickedAction
/**
 * The slot name is a second name for HideEditorDialog.
 */
internal typealias `EditCreatePresetActivityKotlin$onCreate$3$1$3$21$1` = HideEditorDialog

/**
 * The confirm slot of the app settings toggles dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$22`(
    private val showTogglesDialog: MutableState<Boolean>,
    private val presetFlow: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val selectedOptions: Ref.ObjectRef<ArrayList<Int>>
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // Both the flag and the preset state are retyped with asLowered; selectedOptions goes
        // across as its Ref, so the button reads the list the holder has at click time.
        AppSettingsDialogConfirmButton(showTogglesDialog.asLowered(), presetFlow.asLowered(), activity, selectedOptions)
            .invoke(closeNow, c.wrap(currentComposer), 0)
    }
}

/**
 * The cancel slot of the app settings toggles dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$23`(
    private val showTogglesDialog: MutableState<Boolean>,
    private val activity: EditCreatePresetActivityKotlin
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // The cancel piece gets the flag, the activity, closeNow, the wrapped composer and a zero
        // mask.
        AppSettingsDialogCancelButton(showTogglesDialog.asLowered(), activity).invoke(closeNow, c.wrap(currentComposer), 0)
    }
}

/**
 * The list slot of the app settings toggles dialog; it gets the option keys, values and labels.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$24`(
    private val presetFlow: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val selectedOptions: Ref.ObjectRef<ArrayList<Int>>,
    private val multiChoiceOptions: Array<String>,
    private val multiChoiceValues: Array<String>,
    private val multiChoiceOptionLabels: Array<String>
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // closeNow itself is retyped with asLowered to the function type that AppSettingsList
        // takes.
        AppSettingsList(presetFlow, activity, selectedOptions, multiChoiceOptions, multiChoiceValues, multiChoiceOptionLabels)
            .invoke(closeNow.asLowered(), c.wrap(currentComposer), 0)
    }
}

/** The equalizer settings the preset already sets: 0 turns the equalizer on or off, 1 activates an equalizer preset. */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$25$1`(
    private val presetFlow: State<VolumePresetData>,
    private val selectedEntries: SnapshotStateList<String>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Fills the equalizer dialog's selection from what the preset already sets. For example, a
     * preset with equalizerEnabled false (non-null) and no linked UUID yields [0].
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is declared as holding Strings but is filled with Ints; because generics are
        // erased, the cast passes without a runtime check.
        val entries = selectedEntries as SnapshotStateList<Int>
        // Any non-null value, true or false, counts as the preset setting the equalizer's on/off
        // state.
        if (presetFlow.value.equalizerEnabled != null) entries.add(0)
        // A linked equalizer preset UUID marks entry 1, the activate-an-equalizer-preset setting.
        if (presetFlow.value.activateEqualizerPresetUUID != null) entries.add(1)
    }
}

/**
 * The slot name is a second name for HideEditorDialog.
 */
internal typealias `EditCreatePresetActivityKotlin$onCreate$3$1$3$26$1` = HideEditorDialog

/**
 * The confirm slot of the equalizer settings dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$27`(
    private val selectedEntries: SnapshotStateList<String>,
    private val presetFlow: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val showListDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // The selection list is passed as Ints, the same list the start-up effect fills.
        EqualizerSettingsToggleDialog(selectedEntries as SnapshotStateList<Int>, presetFlow, activity, showListDialog.asLowered())
            .invoke(closeNow.asLowered(), c.wrap(currentComposer), 0)
    }
}

/**
 * The cancel slot of the equalizer settings dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$28`(
    private val showListDialog: MutableState<Boolean>,
    private val activity: EditCreatePresetActivityKotlin
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) = EqualizerSettingsToggleDialogContent(showListDialog, activity)(closeNow)
}

/**
 * The list slot of the equalizer settings dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$29`(
    private val presetFlow: State<VolumePresetData>,
    private val selectedEntries: SnapshotStateList<String>,
    private val activity: EditCreatePresetActivityKotlin
) {
    /**
     * EqualizerListContent shares the selection list with the confirm slot, so ticks made here are
     * what the confirm reads.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) =
        EqualizerListContent(presetFlow, selectedEntries as SnapshotStateList<Int>, activity)(closeNow)
}

/**
 * The slot name is a second name for HideEditorDialog.
 */
internal typealias `EditCreatePresetActivityKotlin$onCreate$3$1$3$30$1` = HideEditorDialog

/**
 * The cancel slot of the equalizer preset picker, which is shown by showDialog3.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$31`(
    private val showDialog3: MutableState<Boolean>,
    private val activity: EditCreatePresetActivityKotlin
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // Cancel only lowers showDialog3; the link is not changed.
        TextButton(onClick = { showDialog3.value = false }) { CancelButtonTextLambda(activity)(this) }
    }
}

/**
 * The title slot of the equalizer preset picker.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$32`(private val activity: EditCreatePresetActivityKotlin) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        Text(activity.getString(R.string.info_select_eq_preset))
    }
}

/** The equalizer presets; a tap links the one chosen to the volume preset. */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$33`(
    private val showDialog3: MutableState<Boolean>,
    private val media3: State<List<unnamed.EqualizerPresetData>>,
    private val presetFlow: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin
) {
    /**
     * The composer arguments are unused.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // The list shows whatever media3 holds at composition; an empty list shows no rows.
        LazyColumn {
            // Each row is one equalizer preset, labelled with its name.
            items(media3.value) { equalizerPreset ->
                Text(
                    text = equalizerPreset.name,
                    modifier = Modifier.fillMaxWidth().clickable {
                        // The link is stored as the equalizer preset's UUID on the volume preset
                        // itself.
                        presetFlow.value.activateEqualizerPresetUUID = equalizerPreset.uuid
                        // The view model's presetName takes the linked equalizer preset's name,
                        // the name the content shows for the link.
                        activity.viewModel.presetName.value = equalizerPreset.name
                        // The view model is told after both fields have been set.
                        activity.viewModel.onPresetDataChanged()
                        // The picker closes last, after the change has been recorded.
                        showDialog3.value = false
                    }.padding(12.dp),
                    fontSize = 18.sp
                )
            }
        }
    }
}

/**
 * Closes the integer setting dialogs.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$34`(private val showDialogs: Ref.ObjectRef<SnapshotStateList<Int>>) : () -> Unit {
    override fun invoke() {
        // The list holds the indices of the open setting dialogs, so clearing it closes every one
        // of them.
        showDialogs.element.clear()
    }
}

/** The integer setting's apply: a number is stored in the preset, anything else shows the error. */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$35`(
    private val index: Int,
    private val presetFlow: State<VolumePresetData>,
    private val integerFlag: MutableState<Boolean>,
    private val activity: EditCreatePresetActivityKotlin,
    private val showDialogs: Ref.ObjectRef<SnapshotStateList<Int>>,
    private val valueText: MutableState<String>,
    private val showError: MutableState<Boolean>,
    private val showWarning: MutableState<Boolean>
) {
    /**
     * The composer arguments are unused.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // With index 0, the text "12" becomes a ceiling of 12f. Text such as "12.5", "" or "abc"
        // gives null, which shows the error and leaves the dialog open.
        TextButton(onClick = {
            val value = valueText.value.toIntOrNull()
            if (value == null) {
                showError.value = true
            } else {
                // Index 0 is the volume ceiling, stored as a Float.
                if (index == 0) presetFlow.value.volumeCeilingValue = value.toFloat()
                // Index 1 stores the increment together with the round-to-nearest flag, so the two
                // are always written together.
                if (index == 1) {
                    presetFlow.value.volumeIncrementsValue = value.toFloat()
                    presetFlow.value.volumeIncrementsRoundToNearest = integerFlag.value
                }
                // Indices other than 0 and 1 write nothing, but they still notify the view model
                // and close.
                activity.viewModel.onPresetDataChanged()
                // On a list of Ints, remove takes an element, so this removes the value equal to
                // index rather than the entry at that position; only this setting's dialog closes.
                showDialogs.element.remove(index)
            }
        }) { ApplyButtonText(activity)() }
    }
}

/**
 * The dismiss slot of the integer setting dialogs.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$36`(
    private val activity: EditCreatePresetActivityKotlin,
    private val showDialogs: Ref.ObjectRef<SnapshotStateList<Int>>
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // Dismiss clears every open index, not only this dialog's, and writes nothing to the
        // preset.
        TextButton(onClick = { showDialogs.element.clear() }) { DismissButtonContent(activity)(this) }
    }
}

/**
 * The title slot of an integer setting dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$37`(private val index: Int, private val integerPresetValues: Array<String>) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // An index outside integerPresetValues throws ArrayIndexOutOfBoundsException while
        // composing.
        Text(integerPresetValues[index])
    }
}

/**
 * The body slot of an integer setting dialog; it shares valueText, showError and integerFlag with
 * the apply button.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$38`(
    private val index: Int,
    private val integerFlag: MutableState<Boolean>,
    private val valueText: MutableState<String>,
    private val showError: MutableState<Boolean>
) {
    /**
     * Because PresetEditorContent edits the same states, the apply button reads what the user
     * typed.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) = PresetEditorContent(index, integerFlag, valueText, showError)(closeNow)
}

/**
 * Closes the device setting option dialogs.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$39`(private val moodBoardShowDialogs: Ref.ObjectRef<SnapshotStateList<Int>>) : () -> Unit {
    override fun invoke() {
        // Clearing the list closes every open option dialog at once.
        moodBoardShowDialogs.element.clear()
    }
}

/**
 * The dismiss slot of the device setting option dialogs.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$40`(
    private val activity: EditCreatePresetActivityKotlin,
    private val moodBoardShowDialogs: Ref.ObjectRef<SnapshotStateList<Int>>
) {
    /**
     * DeviceSettingsDismissContent gets the holder itself, not its current list.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) = DeviceSettingsDismissContent(activity, moodBoardShowDialogs)(closeNow)
}

/**
 * The title slot of a device setting option dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$41`(private val settingName: String) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // The title is the setting's name exactly as passed in.
        Text(settingName)
    }
}

/**
 * The option list slot; each dialog is identified by settingIndex within moodBoardShowDialogs.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$42`(
    private val settingIndex: Int,
    private val presetFlow: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val settingId: String,
    private val settingValues: ArrayList<String>,
    private val settingValueNames: ArrayList<String>,
    private val moodBoardShowDialogs: Ref.ObjectRef<SnapshotStateList<Int>>
) {
    /**
     * The call passes settingValueNames before settingValues.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) =
        PresetOptionListContent(settingIndex, presetFlow, activity, settingId, settingValueNames, settingValues, moodBoardShowDialogs)()
}

/**
 * The slot name is a second name for HideEditorDialog.
 */
internal typealias `EditCreatePresetActivityKotlin$onCreate$3$1$3$43$1` = HideEditorDialog

/**
 * The confirm slot of the device settings dialog; jsonString is the settings description that
 * DeviceSettingsDialogContent receives.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$44`(
    private val jsonString: String,
    private val selectedSettings: Ref.ObjectRef<ArrayList<Int>>,
    private val presetFlow: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val showSettingsDialog: MutableState<Boolean>
) {
    /**
     * DeviceSettingsDialogContent also gets the selection holder and closeNow, so confirming
     * applies at once.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) =
        DeviceSettingsDialogContent(jsonString, selectedSettings, presetFlow, activity, showSettingsDialog)(closeNow)
}

/**
 * The cancel slot of the device settings dialog.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$45`(
    private val showSettingsDialog: MutableState<Boolean>,
    private val activity: EditCreatePresetActivityKotlin
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // The flag is retyped with asLowered and the composer wrapped with c.wrap.
        DeviceSettingsToggleDialogContent(showSettingsDialog.asLowered(), activity).invoke(closeNow, c.wrap(currentComposer), 0)
    }
}

/**
 * The list slot of the device settings dialog; it gets the parsed JSONArray rather than the
 * string.
 */
internal class `EditCreatePresetActivityKotlin$onCreate$3$1$3$46`(
    private val settingsList: JSONArray,
    private val activity: EditCreatePresetActivityKotlin,
    private val selectedSettings: Ref.ObjectRef<ArrayList<Int>>
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // The list and the confirm slot share selectedSettings, so the ticks made here are what
        // confirming applies.
        DeviceSettingsListContent(settingsList, activity, selectedSettings).invoke(closeNow, c.wrap(currentComposer), 0)
    }
}

/**
 * The slot name is a second name for HideEditorDialog.
 */
internal typealias `EditCreatePresetActivityKotlin$onCreate$3$1$3$47$1` = HideEditorDialog

/** The dialog titles and the empty confirm slots of the editor's dialogs, under the names the content reads. */
internal object EditCreatePresetDialogContent {
    /**
     * The title of the volumes dialog.
     */
    val volumesDialogTitle: @Composable () -> Unit = EditCreatePresetActivityKotlinKtLambda3.addRemoveVolumesTitle
    /**
     * The title of the toggles dialog.
     */
    val togglesDialogTitle: @Composable () -> Unit = EditCreatePresetActivityKotlinKtLambda4.addRemoveSettingsTitle
    /**
     * The list dialog's title is a separate object from the toggles dialog's, though both are read
     * as addRemoveSettingsTitle.
     */
    val listDialogTitle: @Composable () -> Unit = EditCreatePresetActivityKotlinKtLambda5.addRemoveSettingsTitle
    /**
     * The title of the settings dialog.
     */
    val settingsDialogTitle: @Composable () -> Unit = EditCreatePresetActivityKotlinKtLambda9.addRemoveSettingsTitle
    /**
     * This confirm slot draws nothing, so the playback dialog shows no confirm button.
     */
    val playbackDialogConfirmButton: @Composable ((() -> Unit) -> Unit) -> Unit = { }
    /**
     * Likewise, this empty slot leaves the setting dialog without a confirm button.
     */
    val settingDialogConfirmButton: @Composable ((() -> Unit) -> Unit) -> Unit = { }
}

// The view model's, the engine's and the preset's members under the names this content reads.
internal fun EditCreatePresetViewModel.getDirtyFlow() = dirtyFlow
/**
 * Returns savingFlow as it is.
 */
internal fun EditCreatePresetViewModel.getSavingFlow() = savingFlow
/**
 * The name differs from the call, but the uuid and the list go unchanged to loadPresetForEditing.
 */
internal fun EditCreatePresetViewModel.removePreset(uuid: String, presets: List<VolumePresetData>) = loadPresetForEditing(uuid, presets)
/**
 * The selected flow is volumeStep, the flow the screen content slot subscribes to.
 */
internal fun EditCreatePresetViewModel.getSelectedFlow() = volumeStep
/**
 * Returns the view model's presetName state as it is.
 */
internal fun EditCreatePresetViewModel.getNameFlow() = presetName
/**
 * Returns the presetPreview state as it is.
 */
internal fun EditCreatePresetViewModel.getPresetFlow() = presetPreview
/**
 * Returns selectorItemsArrayInteger, whose entries the integer dialog's title indexes.
 */
internal fun EditCreatePresetViewModel.getIntegerPresetValues() = selectorItemsArrayInteger
/**
 * Returns selectorNamesArrayInteger as it is.
 */
internal fun EditCreatePresetViewModel.getIntegerPresetLabels() = selectorNamesArrayInteger
/**
 * Returns prefsEqualizerTogglesNames as it is.
 */
internal fun EditCreatePresetViewModel.getOptionLabels() = prefsEqualizerTogglesNames
/**
 * Returns prefsEqualizerMultiChoicesNames as it is.
 */
internal fun EditCreatePresetViewModel.getOptionValues() = prefsEqualizerMultiChoicesNames
/**
 * The setting's values are parsed from its JSONObject each time this is called.
 */
internal fun EditCreatePresetViewModel.Companion.getSettingValues(setting: org.json.JSONObject) = parseOptionValues(setting)
/**
 * The labels come from the same JSONObject, so a setting's values and labels are parsed from one
 * source.
 */
internal fun EditCreatePresetViewModel.Companion.getSettingValueNames(setting: org.json.JSONObject) = parseOptionLabels(setting)

/**
 * Reads includeInMainList.
 */
internal val VolumePresetData.enabled get() = includeInMainList
/**
 * Reads ringerVolume.
 */
internal val VolumePresetData.ringVolume get() = ringerVolume
/**
 * Reads the preset's color.
 */
internal val VolumePresetData.iconColor get() = color
/**
 * The conversion truncates, so a ceiling of 12.7f reads as 12; an unset ceiling stays null.
 */
internal val VolumePresetData.primaryIntegerSetting get() = volumeCeilingValue?.toInt()
/**
 * The increment is truncated the same way, so 2.9f reads as 2.
 */
internal val VolumePresetData.secondaryIntegerSetting get() = volumeIncrementsValue?.toInt()
/**
 * Reads volumeIncrementsRoundToNearest.
 */
internal val VolumePresetData.integerSettingFlag get() = volumeIncrementsRoundToNearest
/**
 * Reads ringerMode.
 */
internal val VolumePresetData.primaryAppSetting get() = ringerMode
/**
 * Reads toggleDoNotDisturbMode.
 */
internal val VolumePresetData.secondaryAppSetting get() = toggleDoNotDisturbMode

/**
 * Reads topBarColor.
 */
internal val CustomColors.toolbarBackground get() = topBarColor

/**
 * True once the content has been scrolled away from its start.
 */
internal fun ScrollState.b() = canScrollBackward
/**
 * Sets the status bar colour through the system UI controller.
 */
internal fun SystemUiController.d(color: Color) = setStatusBarColor(color)
/**
 * Sets the navigation bar colour through the same controller.
 */
internal fun SystemUiController.b(color: Color) = setNavigationBarColor(color)

/** Null when the preset shows in the activate dialogs (unset or false), so the content's toggle starts as the preset says. */
internal val VolumePresetData.equalizerSettings get() = hideFromActivatePresetDialog?.takeIf { it }

/**
 * Returns the shared layoutState.
 */
internal val SharedFunctionality.settingsManager get() = layoutState
/**
 * Each read wraps bottomBarHeight in a new BannerOffsetFlow.
 */
internal val SharedFunctionality.LayoutState.settingsFlow: StateFlow<Float> get() = BannerOffsetFlow(bottomBarHeight)
/**
 * Returns the engine's presets.
 */
internal val PrecisionController.presetsFlow get() = presets
/**
 * Returns the engine's equalizerSystemSettings.
 */
internal val PrecisionController.playbackManager get() = equalizerSystemSettings
/**
 * Returns the equalizer settings' presets.
 */
internal val EqualizerSystemSettings.stateFlow get() = presets

/** The banner's height as a plain number, the offset the content's banner layer reads. */
internal class BannerOffsetFlow(private val height: StateFlow<Dp>) : StateFlow<Float> {
    /**
     * The current Dp's raw number, so 56.dp reads as 56f.
     */
    override val value: Float get() = height.value.value
    /**
     * A StateFlow's replay cache holds exactly its current value, here that one float.
     */
    override val replayCache: List<Float> get() = listOf(value)
    /**
     * Each Dp that the height flow emits is passed on as its float. The return type is Nothing
     * because collecting a StateFlow never completes normally.
     */
    override suspend fun collect(collector: FlowCollector<Float>): Nothing = height.collect { collector.emit(it.value) }
}

/** A screen state handed to the lowered dialog pieces, which hold their states and callbacks untyped. */
internal fun <T> Any.asLowered(): T = this as T
