/*
 * Compose dialogs for managing equalizer presets: creating one from scratch or from a template,
 * deleting, duplicating, renaming, overwriting and reordering, plus a card dialog that animates
 * out of a list item. Every function except ExpandableListItemDialog renders only while its
 * isVisible flag is true. The create dialog is built on AnimatedFabDialog and the others on
 * AlertDialogCustom. List variants show presets through SettingsListItem and send swipes or taps
 * either to MainViewModel methods or to caller callbacks. ExpandableListItemDialog animates its
 * geometry with Dp values and stays composed through a dismissing flag until its exit animation
 * and fade have finished.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import android.graphics.Bitmap
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.EqualizerPresetData
import unnamed.EqualizerTemplates
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.DropdownMenuCustom
import com.zennera.precisevolume.ui.general.SettingsListItem
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.general.dialogs.AnimatedFabDialog
import com.zennera.precisevolume.ui.general.increaseSize
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

/**
 * Shows a naming dialog whose title, switch and template dropdown depend on selectedIndex: index 0
 * is the create-from-scratch mode and any other index is the save-as mode. The caller owns the
 * name and the scratch flag: text comes in and every keystroke goes out through
 * onPresetTextChanged, and switch changes go out through onToggleTemplateEnabled. Save, Cancel and
 * outside dismissal all call mainViewModel.closeCreateFromSheetDialog.
 */
@Composable
fun EqualizerCreateFromSheetDialog(
    mainViewModel: MainViewModel,
    isVisible: Boolean,
    text: String,
    onPresetTextChanged: (String) -> Unit,
    isScratch: Boolean,
    onToggleTemplateEnabled: (Boolean) -> Unit,
    onTemplateItemChanged: (Int) -> Unit,
    selectedIndex: Int,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
) {
    val createFromScratchString = LocalContext.current.getString(R.string.eq_preset_create_scratch_title)
    val createFromSaveAsString = LocalContext.current.getString(R.string.eq_preset_create_save_as_title)

    // Base size used as both dp and sp: the dropdown's preferred cell height and width use it as
    // sp, and the open menu width is twice it, 152dp.
    val justPopupSize = 76f

    // Save stays disabled while mainViewModel.loading holds true. Collecting with the lifecycle
    // stops updates while the lifecycle is below STARTED.
    val isTemplateEnabled = mainViewModel.loading.collectAsStateWithLifecycle()

    // The dropdown selection is kept locally and starts at 0 whenever this composable enters
    // composition. It is only reported outward through onTemplateItemChanged and is never read
    // back from the caller.
    val dropdownIndex = remember { mutableStateOf(0) }

    // Open state of the template dropdown. It is also passed, negated, to AnimatedFabDialog.
    val isExpanded = remember { mutableStateOf(false) }

    // Fades the template picker in over 350ms only in scratch mode at index 0. In every other case
    // it animates to fully transparent, while the picker stays composed as long as index is 0.
    val scale = animateFloatAsState(targetValue = if (isScratch && selectedIndex == 0) 1f else 0f,
        animationSpec = tween(easing = FastOutSlowInEasing, durationMillis = 350)
    )

    // Remembered once, so the dropdown keeps the names it saw on first composition for as long as
    // this composable stays composed.
    val rotation = remember { mutableStateOf(EqualizerTemplates.names) }

    // Uses the same condition as scale: 152dp (2 × 76) in scratch mode at index 0, otherwise 0dp,
    // animated over 350ms and handed to AnimatedFabDialog.
    val menuWidth = animateDpAsState(targetValue = if (isScratch && selectedIndex == 0) (2 * justPopupSize).dp else 0.dp,
        animationSpec = tween(easing = FastOutSlowInEasing, durationMillis = 350)
    )

    if (isVisible) {
        AnimatedFabDialog(
            isVisible,
            if (selectedIndex == 0) {
                createFromScratchString
            } else {
                createFromSaveAsString
            },
            80.dp,
            {
                // Enabled only for a non-blank name, so a name of only spaces keeps it disabled,
                // and only while loading is false. The sheet is closed through the view model
                // before onConfirm runs.
                TextButton(
                    enabled = text.isNotBlank() && !isTemplateEnabled.value,
                    onClick = {
                        mainViewModel.closeCreateFromSheetDialog()
                        onConfirm()
                    }
                ) {
                    Text(text = LocalContext.current.getString(R.string.general_save))
                }
            },
            {
                TextButton(onClick = { mainViewModel.closeCreateFromSheetDialog() }) {
                    Text(text = LocalContext.current.getString(R.string.general_cancel))
                }
            },
            { mainViewModel.closeCreateFromSheetDialog() },
            menuWidth.value,
            !isExpanded.value,
            300,
            80.dp,
            sharedFunctionality = mainViewModel.sharedFunctionality,
        ) {
            Box {
                // Scrolls vertically so the name field and template row stay reachable when the
                // dialog is short.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState())
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // A fully controlled field: it shows only what the caller passes back as text,
                    // so the input cannot change unless onPresetTextChanged leads to a new text
                    // value.
                    TextField(modifier = Modifier.semantics { contentDescription = "Name text input field" },
                        value = text,
                        onValueChange = { it ->
                            onPresetTextChanged(it)
                        },
                        placeholder = { Text("Templates") },
                        maxLines = 1,
                    )
                    // The scratch switch and the template picker exist only in index-0 mode;
                    // save-as mode shows just the name field.
                    if (selectedIndex == 0) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Switch(
                                checked = isScratch,
                                onCheckedChange = { onToggleTemplateEnabled(it) }
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // Alpha hides the picker visually but keeps its space in the Row, so
                            // the switch does not shift while the picker fades in or out.
                            Box(modifier = Modifier.alpha(scale.value)) {
                                // Toggles the dropdown. It is disabled when isScratch is false, so
                                // the invisible button also ignores taps.
                                TextButton(
                                    enabled = isScratch,
                                    colors = ButtonDefaults.buttonColors(Color.Transparent),
                                    onClick = {
                                        isExpanded.value = !isExpanded.value
                                    }
                                ) {
                                    // The arrow turns 180° while the menu is open.
                                    Icon(
                                        modifier = Modifier
                                            .rotate(if (!isExpanded.value) 0f else 180f),
                                        painter = painterResource(id = R.drawable.arrow_drop_down_fill0_wght400_grad0_opsz24),
                                        contentDescription = null
                                    )
                                }
                                // Selecting an item updates the local highlight before forwarding
                                // the index, so the menu shows the choice whatever the caller does
                                // with it.
                                DropdownMenuCustom(
                                    expanded = isExpanded.value,
                                    onDismissRequest = {
                                        isExpanded.value = false
                                    },
                                    selectedItem = dropdownIndex.value,
                                    onItemSelected = {
                                        dropdownIndex.value = it
                                        onTemplateItemChanged(it)
                                    },
                                    fontSize = 18.sp,
                                    items = rotation.value,
                                    prefHeight = justPopupSize.sp,
                                    prefWidth = justPopupSize.sp,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Asks for confirmation before deleting one preset by name. Confirm passes the name to onConfirm
 * and then calls onDismissRequest.
 */
@Composable
fun EqualizerDeleteDialog(
    isVisible: Boolean,
    name: String,
    onDismissRequest: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    if (isVisible) {
        // Captures the name on the first composition while visible. If the caller changes name
        // while the dialog stays open, the title and the confirmed name keep the first value. The
        // value resets once isVisible goes false and this block leaves composition.
        val nameString = remember { name }

        // Every literal {arg0} in the resource string is replaced with the name by plain text
        // replacement. A resource without the placeholder is shown unchanged.
        val titleString = (LocalContext.current.resources.getString(R.string.general_delete_dialog_title))
            .replace("{arg0}", nameString)

        AlertDialogCustom(
            onDismissRequest = remember(onDismissRequest) { { onDismissRequest() } },
            confirmButton = {
                TextButton(onClick = {
                    onConfirm(nameString)
                    onDismissRequest()
                }) {
                    Text(text = LocalContext.current.getString(R.string.general_delete))

                }
            },
            dismissButton = {
                TextButton(onClick = onDismissRequest) {
                    Text(text = LocalContext.current.getString(R.string.general_cancel))
                }
            },
            icon = null,
            title = {
                Text(text = titleString)
            },
            text = {

            },
            containerColor = LocalCustomColorsPalette.current.alertDialogContainerColor
        )
    }
}

/**
 * Lists presets for deletion. A swipe on an item hands the swipe callback's value to
 * mainViewModel.deleteEQPreset, with the item set to wait 100ms before dismissing. There is no
 * confirm action; Close and outside dismissal call eqDeleteListCloseAlertDialog.
 */
@Composable
fun EqualizerDeleteListDialog(isVisible: Boolean, mainViewModel: MainViewModel, equalizerPresetData: List<EqualizerPresetData>) {
    if (isVisible) {
        AlertDialogCustom(
            onDismissRequest = { mainViewModel.eqDeleteListCloseAlertDialog() },
            confirmButton = {
            },
            dismissButton = {
                TextButton(onClick = { mainViewModel.eqDeleteListCloseAlertDialog() }) {
                    Text(text = LocalContext.current.getString(R.string.general_close))
                }
            },
            icon = null,
            title = {
                Text(text = LocalContext.current.getString(R.string.general_delete_list_dialog_title))
            },
            text = {
                LazyColumn {
                    // Rows get no LazyColumn key, so they are identified by position; only
                    // swipeToDismissKey uses the preset name.
                    items(equalizerPresetData) { item ->
                        SettingsListItem(title = item.name,
                            stableTitle = "",
                            containerColor = Color.Transparent,
                            swipeToDismissKey = item.name,
                            delayBeforeDismissing = 100,
                            shouldDisplaySwipeBackgroundColor = false,
                            leadingIcon = {
                                Icon(modifier = Modifier.increaseSize(),
                                    painter = painterResource(id = R.drawable.equalizer_24),
                                    contentDescription = null
                                )
                            },
                            onSwipeDismiss = {
                                mainViewModel.deleteEQPreset(it)
                            }
                        )
                    }
                }
            },
            containerColor = LocalCustomColorsPalette.current.alertDialogContainerColor
        )
    }
}

/**
 * Asks for a name for the copy, prefilled with name. Confirm sends the current text, even when it
 * is blank, and then dismisses.
 */
@Composable
fun EqualizerDuplicateDialog(
    isVisible: Boolean,
    name: String,
    onDismissRequest: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    if (isVisible) {
        // TextFieldValue keeps cursor and selection as well as the text. It is seeded once per
        // showing, so later changes to name are ignored while the dialog is open.
        val textField = remember { mutableStateOf(TextFieldValue(name)) }
        AlertDialogCustom(
            onDismissRequest = remember(onDismissRequest) { { onDismissRequest() } },
            confirmButton = {
                TextButton(onClick = {
                    onConfirm(textField.value.text)
                    onDismissRequest()
                }) {
                    Text(text = LocalContext.current.getString(R.string.general_ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismissRequest() }) {
                    Text(text = LocalContext.current.getString(R.string.general_cancel))
                }
            },
            icon = null,
            title = {
            },
            text = {
                TextField(value = textField.value,
                    onValueChange = { textField.value = it },
                    placeholder = { Text("Name") })
            },
            containerColor = LocalCustomColorsPalette.current.alertDialogContainerColor
        )
    }
}

/**
 * Lists presets to duplicate. A tap and a swipe on an item both call onClicked with that preset,
 * with no delay before dismissing. Choosing an item does not call eqDuplicateListCloseAlertDialog
 * here; only Close and outside dismissal do.
 */
@Composable
fun EqualizerDuplicateListDialog(
    isVisible: Boolean,
    mainViewModel: MainViewModel,
    equalizerPresetData: List<EqualizerPresetData>,
    onClicked: (EqualizerPresetData) -> Unit,
) {
    if (isVisible) {
        AlertDialogCustom(
            onDismissRequest = { mainViewModel.eqDuplicateListCloseAlertDialog() },
            confirmButton = {
            },
            dismissButton = {
                TextButton(onClick = { mainViewModel.eqDuplicateListCloseAlertDialog() }) {
                    Text(text = LocalContext.current.getString(R.string.general_close))
                }
            },
            icon = null,
            title = {
                Text(text = LocalContext.current.getString(R.string.general_duplicate_list_dialog_title))
            },
            text = {
                LazyColumn {
                    items(equalizerPresetData) { item ->
                        SettingsListItem(title = item.name,
                            stableTitle = "",
                            containerColor = Color.Transparent,
                            swipeToDismissKey = item.name,
                            shouldDisplaySwipeBackgroundColor = false,
                            delayBeforeDismissing = 0,
                            leadingIcon = {
                                Icon(modifier = Modifier.increaseSize(),
                                    painter = painterResource(id = R.drawable.equalizer_24),
                                    contentDescription = null
                                )
                            },
                            onSwipeDismiss = {
                                onClicked(item)
                            },
                            onContentClicked = {
                                onClicked(item)
                            }
                        )
                    }
                }
            },
            containerColor = LocalCustomColorsPalette.current.alertDialogContainerColor
        )
    }
}

/**
 * Shows the preset name as the title and one button per entry of the
 * eq_long_press_dialog_items_array string array. A tap reports that entry's index and then
 * dismisses.
 */
@Composable
fun EqualizerLongPressDialog(
    isVisible: Boolean,
    name: String,
    onItemClicked: (Int) -> Unit,
    onDismissRequest: () -> Unit,
) {
    if (isVisible) {
        // Read again on each recomposition while visible. The order of the array defines the
        // indexes the caller receives.
        val optionsArray = LocalContext.current.resources.getStringArray(R.array.eq_long_press_dialog_items_array)
        AlertDialogCustom(
            onDismissRequest = remember(onDismissRequest) { { onDismissRequest() } },
            confirmButton = {
                TextButton(onClick = { onDismissRequest() }) {
                    Text(text = LocalContext.current.getString(R.string.general_close))
                }
            },
            dismissButton = {
            },
            icon = null,
            title = {
                Text(text = name)
            },
            text = {
                LazyColumn {
                    items(optionsArray) { item ->
                        TextButton(onClick = {
                            onItemClicked(optionsArray.indexOf(item))
                            onDismissRequest() }) {
                            Text(text = item)
                        }
                    }
                }
            },
            containerColor = LocalCustomColorsPalette.current.alertDialogContainerColor
        )
    }
}

/**
 * Asks whether to overwrite the preset called name. The whole prompt sits in the title with {arg0}
 * replaced by name, and confirm calls onConfirm before onDismissRequest.
 */
@Composable
fun EqualizerOverwriteDialog(
    isVisible: Boolean,
    name: String,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
) {
    if (isVisible) {
        AlertDialogCustom(
            onDismissRequest = remember(onDismissRequest) { { onDismissRequest() } },
            confirmButton = {
                TextButton(onClick = {
                    onConfirm()
                    onDismissRequest()
                }) {
                    Text(text = LocalContext.current.getString(R.string.general_overwrite))
                }
            },
            dismissButton = {
                TextButton(onClick = onDismissRequest) {
                    Text(text = LocalContext.current.getString(R.string.general_cancel))
                }
            },
            icon = null,
            title = {
                Text(text = LocalContext.current.getString
                    (R.string.general_generic_alert_dialog_overwrite_body)
                    .replace("{arg0}", name)
                )
            },
            text = {
            },
            containerColor = LocalCustomColorsPalette.current.alertDialogContainerColor
        )
    }
}

/**
 * Lets the user pick the preset to overwrite. A tap and a swipe on an item both call
 * mainViewModel.overwriteEQPreset with that item and then onDismissRequest, so a single choice
 * both overwrites and asks for closing. The title reuses the general_duplicate_list_dialog_title
 * resource.
 */
@Composable
fun EqualizerOverwriteListDialog(
    isVisible: Boolean,
    mainViewModel: MainViewModel,
    equalizerPresetDataList: List<EqualizerPresetData>,
    onDismissRequest: () -> Unit,
    onPresetChosen: (EqualizerPresetData) -> Unit,
) {
    if (isVisible) {
        AlertDialogCustom(
            onDismissRequest = remember(onDismissRequest) { { onDismissRequest() } },
            confirmButton = {
            },
            dismissButton = {
                TextButton(onClick = { onDismissRequest() }) {
                    Text(text = LocalContext.current.getString(R.string.general_close))
                }
            },
            icon = null,
            title = {
                Text(text = LocalContext.current.getString(R.string.general_duplicate_list_dialog_title))
            },
            text = {
                LazyColumn {
                    items(equalizerPresetDataList) { item ->
                        SettingsListItem(title = item.name,
                            stableTitle = "",
                            shouldDisplaySwipeBackgroundColor = false,
                            containerColor = Color.Transparent,
                            swipeToDismissKey = item.name,
                            delayBeforeDismissing = 0,
                            leadingIcon = {
                                Icon(modifier = Modifier.increaseSize(),
                                    painter = painterResource(id = R.drawable.equalizer_24),
                                    contentDescription = null
                                )
                            },
                            onSwipeDismiss = {
                                mainViewModel.overwriteEQPreset(item)
                                onDismissRequest()
                            },
                            onContentClicked = {
                                mainViewModel.overwriteEQPreset(item)
                                onDismissRequest()
                            })
                    }
                }
            },
            containerColor = LocalCustomColorsPalette.current.alertDialogContainerColor
        )
    }
}

/**
 * Rename prompt. The local text starts from name once per showing and allows up to 5 lines.
 * Confirm passes the raw text, without trimming, to onConfirm before dismissing.
 */
@Composable
fun EqualizerRenameDialog(
    isVisible: Boolean,
    name: String,
    onDismissRequest: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    if (isVisible) {
        val textField = remember { mutableStateOf(name) }
        AlertDialogCustom(
            onDismissRequest = remember(onDismissRequest) { { onDismissRequest() } },
            confirmButton = {
                TextButton(onClick = {
                    onConfirm(textField.value)
                    onDismissRequest()
                }) {
                    Text(text = LocalContext.current.getString(R.string.general_done))
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismissRequest() }) {
                    Text(text = LocalContext.current.getString(R.string.general_cancel))
                }
            },
            icon = null,
            title = {
            },
            text = {
                TextField(value = textField.value,
                    onValueChange = { textField.value = it },
                    placeholder = { Text(text = LocalContext.current.getString(R.string.general_name)) },
                    maxLines = 5
                )
            },
            containerColor = LocalCustomColorsPalette.current.alertDialogContainerColor
        )
    }
}

/**
 * Lists presets to rename. A swipe passes the swipe callback's value to
 * mainViewModel.renameEQPreset and leaves the dialog open. Close and outside dismissal call
 * eqRenameListCloseAlertDialog.
 */
@Composable
fun EqualizerRenameListDialog(isVisible: Boolean, mainViewModel: MainViewModel, equalizerPresetData: List<EqualizerPresetData>) {
    if (isVisible) {
        AlertDialogCustom(
            onDismissRequest = { mainViewModel.eqRenameListCloseAlertDialog() },
            confirmButton = {
            },
            dismissButton = {
                TextButton(onClick = { mainViewModel.eqRenameListCloseAlertDialog() }) {
                    Text(text = LocalContext.current.getString(R.string.general_close))
                }
            },
            icon = null,
            title = {
                Text(text = LocalContext.current.getString(R.string.general_rename_list_dialog_title))
            },
            text = {
                LazyColumn {
                    items(equalizerPresetData) { item ->
                        SettingsListItem(title = item.name,
                            stableTitle = "",
                            swipeToDismissKey = item.name,
                            containerColor = Color.Transparent,
                            shouldDisplaySwipeBackgroundColor = false,
                            delayBeforeDismissing = 0,
                            leadingIcon = {
                                Icon(modifier = Modifier.increaseSize(),
                                    painter = painterResource(id = R.drawable.equalizer_24),
                                    contentDescription = null
                                )
                            },
                            onSwipeDismiss = {
                                mainViewModel.renameEQPreset(it)
                            }
                        )
                    }
                }
            },
            containerColor = LocalCustomColorsPalette.current.alertDialogContainerColor
        )
    }
}

/**
 * Lets the user reorder presets by long-press drag. It works on local copies, so rows can animate
 * without writing to the view model on every move. Only the confirm button saves: it passes the
 * reordered list to reorderEQPresets, closes the dialog, then calls refreshEQPresets. Cancel and
 * outside dismissal discard the new order.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EqualizerReorderDialog(isVisible: Boolean, mainViewModel: MainViewModel, equalizerPresetData: List<EqualizerPresetData>, refreshEQPresets: () -> Unit) {
    if (isVisible) {
        // Both lists are seeded once per showing from equalizerPresetData. Changes to the
        // parameter while the dialog is open are not merged in.
        val presetList = remember { mutableStateOf(equalizerPresetData) }
        // Holds the original positions 0 to n-1. Each entry keeps pointing at its preset in
        // equalizerPresetData while rows move.
        val indexList = remember { mutableStateOf(List(presetList.value.size) { it }) }
        // Each move applies the same remove-then-insert to both lists so they stay aligned. With
        // [A, B, C] and a move from 0 to 2, removeAt(0) yields A and leaves [B, C]; add(2, A) then
        // gives [B, C, A]. The index list becomes [1, 2, 0].
        val reorderState = rememberReorderableLazyListState(onMove = { from, to ->
            presetList.value = presetList.value.toMutableList().apply { add(to.index, removeAt(from.index)) }
            indexList.value = indexList.value.toMutableList().apply { add(to.index, removeAt(from.index)) }
        })
        AlertDialogCustom(
            onDismissRequest = { mainViewModel.eqReorderListCloseAlertDialog() },
            confirmButton = {
                TextButton(onClick = {
                    mainViewModel.reorderEQPresets(presetList.value)
                    mainViewModel.eqReorderListCloseAlertDialog()
                    refreshEQPresets()
                }) {
                    Text(text = LocalContext.current.getString(R.string.general_close))
                }
            },
            dismissButton = {
                TextButton(onClick = { mainViewModel.eqReorderListCloseAlertDialog() }) {
                    Text(text = LocalContext.current.getString(R.string.general_cancel))
                }
            },
            icon = null,
            title = {
                Text(text = LocalContext.current.getString(R.string.general_reorder_list_dialog_title))
            },
            text = {
                LazyColumn(state = reorderState.listState,
                    modifier = Modifier
                        .reorderable(reorderState)
                        .detectReorderAfterLongPress(reorderState)
                ) {
                    // Keys are the original indexes, so a row keeps its identity and placement
                    // animation while dragged. Its preset is looked up in the parameter list, not
                    // in presetList.
                    items(indexList.value, { it }) { index ->
                        val item = equalizerPresetData[index]
                        // Uses the same key as items so the reorder state can match the dragged
                        // row.
                        ReorderableItem(reorderableState = reorderState,
                            key = index,
                            modifier = Modifier
                                .animateItemPlacement()
                        ) { isDragging ->
                            val elevation = animateDpAsState(if (isDragging) 12.dp else 0.dp)
                            /**
                             * Key part because we use a state aside from the viewmodel in order to
                             * animate the move
                             */
                            Row(modifier = Modifier
                                .shadow(elevation = elevation.value)
                                .fillMaxWidth()
                                .height(60.dp)
                                .background(
                                    MaterialTheme.colorScheme.background
                                        .copy(alpha = 0.8f)
                                        .compositeOver(
                                            MaterialTheme.colorScheme
                                                .background
                                        )
                                ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(modifier = Modifier.width(10.dp))
                                androidx.compose.material3.Icon(painter = painterResource(id = R.drawable.grip_lines_24px),
                                    contentDescription = null
                                )
                                Spacer(modifier = Modifier.width(10.dp))
                                Text(item.name)
                            }
                        }
                    }
                }
            },
            containerColor = LocalCustomColorsPalette.current.alertDialogContainerColor
        )
    }
}

/**
 * Opens a card that animates from a list item's on-screen position to a near full-screen panel and
 * back. Collapsed targets come from itemOffset and iconOffset, with the vertical ones shifted up
 * by the status bar's top inset. Expanded targets come from a fixed 24dp padding, a 48dp icon and
 * a 12dp spacing. The dialog stays composed while visible, while the expansion animation is in
 * flight, or while the dismissing flag is set, so the exit animation can play after the caller
 * sets isVisible to false.
 */
@OptIn(DelicateCoroutinesApi::class)
@Composable
fun ExpandableListItemDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    isVisible: Boolean,
    animationDuration: Int,
    itemOffset: DpOffset,
    iconOffset: DpOffset,
    lineCount: Int,
    changeMonitorKey: String,
    icon: Int?,
    title: String?,
    showIconButton: Boolean = false,
    showDeleteButton: Boolean = false,
    removeIconPadding: Boolean = false,
    trailingContent: @Composable RowScope.() -> Unit = {},
    onIconClicked: () -> Unit = {},
    onDeleteButtonClicked: (() -> Unit) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Fixed geometry: headerPadding is 48dp and headerHeight is 96dp. The title row height and the
    // content's top padding are both derived from these.
    val padding = 24.dp
    val iconSize = 48.dp
    val headerPadding = padding + padding
    val headerHeight = headerPadding + iconSize
    val spacing = 12.dp
    val placeholderBitmap = remember {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).asImageBitmap()
    }
    val configuration = LocalConfiguration.current
    WindowInsets.navigationBars.asPaddingValues()
    // Screen size comes from the configuration in dp. The status bar inset is read so the
    // collapsed vertical positions can subtract it.
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues()
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

    val cardElevation = animateDpAsState(
        targetValue = if (isVisible) 5.dp else 1.dp,
        animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing)
    )
    // Expanded, the title sits 96 + 12 + 10 = 118dp from the card's left edge. Collapsed, it sits
    // 64dp (48dp icon plus 16dp) right of itemOffset.x.
    val titleOffsetX = animateDpAsState(
        targetValue = if (isVisible) headerHeight + spacing + 10.dp else itemOffset.x + iconSize + 16.dp,
        animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing)
    )
    // Expanded, the top is 48dp minus 12dp for each line beyond the first: lineCount 1 gives 48dp
    // and lineCount 3 gives 24dp. Collapsed, it matches the item's y minus the status bar inset.
    val cardOffsetY = animateDpAsState(
        targetValue = if (isVisible) {
            padding * 2 - spacing * (lineCount - 1)
        } else {
            itemOffset.y - statusBarPadding.calculateTopPadding()
        },
        animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing)
    )
    // The collapsed x subtracts the 6dp padding that the IconButton adds back, so the icon lands
    // on iconOffset.x. With removeIconPadding, both the shift and the padding are 0.
    val iconOffsetX = animateDpAsState(
        targetValue = if (isVisible) headerPadding else iconOffset.x - (if (removeIconPadding) 0.dp else 6.dp),
        animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing)
    )
    val iconOffsetY = animateDpAsState(
        targetValue = if (isVisible) {
            padding * 2
        } else {
            iconOffset.y - statusBarPadding.calculateTopPadding() - (if (removeIconPadding) 0.dp else 6.dp)
        },
        animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing)
    )
    animateDpAsState(
        targetValue = if (isVisible) padding else 0.dp,
        animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing)
    )
    // The card spans the screen minus 24dp on each side, and collapsed it is a third of that. A
    // 400dp-wide screen gives 352dp expanded and about 116dp collapsed.
    val doublePadding = padding * 2
    val maxWidth = screenWidth - doublePadding
    val cardWidth = animateDpAsState(
        targetValue = if (isVisible) maxWidth else maxWidth * 0.33f,
        animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing)
    )
    // Height follows the same rule. An 800dp-tall screen gives 752dp expanded and about 248dp
    // collapsed.
    val maxHeight = screenHeight - doublePadding
    val cardHeight = animateDpAsState(
        targetValue = if (isVisible) maxHeight else maxHeight * 0.33f,
        animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing)
    )
    animateDpAsState(
        targetValue = iconSize,
        animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing)
    )
    val fullAlpha = 1f
    // Used only for the isCollapsing and isExpanding checks. The 0.01 and 0.99 thresholds make the
    // last fractional frames count as settled.
    val expansionProgress = animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing)
    )
    // The scrim fades in over 250ms and out over 150ms, whatever animationDuration is.
    val scrimAlpha = animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = if (isVisible) 250 else 150, easing = FastOutSlowInEasing)
    )
    // Just after the caller sets isVisible to false, progress is still near 1. isCollapsing
    // therefore keeps the dialog shown until progress drops to 0.01 or below.
    val isCollapsing = !isVisible && expansionProgress.value > 0.01f
    val isExpanding = isVisible && expansionProgress.value < 0.99f
    // While collapsing, the content fades out over the first half of the animation; when expanding it fades in after it
    val contentAlpha = animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = TweenSpec(
            durationMillis = if (isCollapsing) animationDuration / 2 else animationDuration,
            delay = if (isCollapsing) 0 else animationDuration,
            easing = LinearEasing
        )
    )
    LaunchedEffect("test2") {
    }
    // Declared outside the conditional below so it survives after shouldShow turns false. dismiss
    // sets it, and its delayed job clears it.
    val isDismissing = remember { mutableStateOf(false) }
    val shouldShow = isVisible || isCollapsing || isExpanding
    // State remembered inside this block, such as isContentHidden, is dropped when the block
    // leaves composition, so each new showing starts unhidden.
    if (isDismissing.value || shouldShow) {
        val transitionState = remember {
            MutableTransitionState(!isExpanding && !isCollapsing).apply {
                targetState = isVisible
            }
        }
        // Runs again whenever changeMonitorKey changes and sets the transition target back to
        // true.
        LaunchedEffect(changeMonitorKey) {
            transitionState.targetState = true
        }
        val isContentHidden = remember { mutableStateOf(false) }
        // A whole-window fade used only at the end of dismissal: 250ms, linear.
        val dialogAlpha = animateFloatAsState(
            targetValue = if (isContentHidden.value) 0f else fullAlpha,
            animationSpec = tween(durationMillis = 250, easing = LinearEasing)
        )

        // Keeps the dialog composed until the exit animation has finished
        fun dismiss(delayMillis: Int, shouldConfirm: Boolean) {
            // onConfirm runs first, before the caller is told to dismiss.
            if (shouldConfirm) {
                onConfirm()
            }
            transitionState.targetState = false
            // Set before onDismissRequest, so the recomposition that sees isVisible false still
            // keeps the dialog composed while it animates out.
            isDismissing.value = true
            onDismissRequest()
            // force = true clears focus even when the focused element would not give it up.
            focusManager.clearFocus(true)
            // The job runs on GlobalScope and is not tied to this composition. It waits
            // animationDuration plus delayMillis for the collapse, fades the window over 250ms,
            // then releases it. With animationDuration 300, the window goes away about 550ms after
            // the tap.
            GlobalScope.launch(Dispatchers.Main) {
                delay((animationDuration + delayMillis).toLong())
                isContentHidden.value = true
                delay(250)
                isDismissing.value = false
            }
        }

        // usePlatformDefaultWidth is off so the window spans the screen, and sizeIn below caps the
        // card.
        Dialog(
            onDismissRequest = { dismiss(0, false) },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // Full-screen scrim of up to 40% black. Tapping it dismisses only while isVisible is
            // true and the content is not yet hidden, so taps during a collapse do not start
            // another dismissal. The Dialog's own dismiss request has no such check.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(dialogAlpha.value)
                    .background(Color.Black.copy(alpha = 0.4f * scrimAlpha.value))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        if (isVisible && !isContentHidden.value) {
                            dismiss(0, false)
                        }
                    }
            ) {
                // offset places the card, sizeIn caps it at the screen-minus-padding limits, and
                // size applies the animated dimensions within those limits.
                Card(
                    modifier = Modifier
                        .offset(x = padding, y = cardOffsetY.value)
                        .sizeIn(maxWidth = maxWidth, maxHeight = maxHeight)
                        .size(width = cardWidth.value, height = cardHeight.value),
                    elevation = CardDefaults.cardElevation(defaultElevation = cardElevation.value),
                ) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // No icon is drawn when icon is null. The button responds to clicks only
                        // when showIconButton is true.
                        if (icon != null) {
                            IconButton(
                                modifier = Modifier
                                    .offset(x = iconOffsetX.value, y = iconOffsetY.value)
                                    .padding(if (removeIconPadding) 0.dp else 6.dp),
                                enabled = showIconButton,
                                onClick = onIconClicked,
                            ) {
                                Icon(painter = painterResource(id = icon), contentDescription = null)
                            }
                        }
                        // The title row starts 24dp down and is 72dp tall (96 − 24), centring the
                        // title and trailingContent vertically in the header band. A null title
                        // shows as empty text.
                        Row(
                            modifier = Modifier
                                .offset(x = titleOffsetX.value, y = padding)
                                .height(headerHeight - padding),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(text = title ?: "")
                            trailingContent()
                        }
                        // Content begins below the 96dp header and fades with contentAlpha, while
                        // the header and icon keep full opacity.
                        Column(
                            modifier = Modifier
                                .padding(top = headerHeight, start = padding, end = padding, bottom = padding)
                                .alpha(contentAlpha.value)
                        ) {
                            content()
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.End,
                            ) {
                                if (showDeleteButton) {
                                    // The caller receives a dismiss-without-confirm action and
                                    // decides when, or whether, to run it.
                                    TextButton(onClick = {
                                        onDeleteButtonClicked { dismiss(0, false) }
                                    }) {
                                        Text(text = LocalContext.current.getString(R.string.general_delete))
                                    }
                                }
                                // Done confirms and then closes through dismiss, so onConfirm runs
                                // before onDismissRequest.
                                TextButton(onClick = { dismiss(0, true) }) {
                                    Text(text = LocalContext.current.getString(R.string.general_done))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
