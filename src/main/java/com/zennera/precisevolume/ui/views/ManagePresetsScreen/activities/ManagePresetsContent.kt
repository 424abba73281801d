/*
 * Shows the preset management screen: a drag-reorderable list of presets, a button to add one, an
 * ad banner area, and per-row dialogs for editing, copying, duplicating, overwriting, renaming and
 * deleting. ManagePresets owns the on-screen order. It draws rows in the order of dataIds, looks
 * each id up in presetList, and reports moves and drag end to its caller. Each PresetListItem
 * keeps its own dialog flags, acts through SharedFunctionality or its volume precision manager,
 * then calls updateData or onItemDeleted so the caller can refresh. Creating and editing both
 * start EditCreatePresetActivityKotlin through the caller's ActivityResultLauncher. Pro status
 * drives a 250 ms animation that hides the banner and lifts the three-preset limit.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.views.EditCreatePresetScreen.EditCreatePresetOverwriteDialog
import com.zennera.precisevolume.ui.util.LifeCycleEventHandler
import com.zennera.precisevolume.ui.views.AdmobBanner

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorder
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

import unnamed.VolumePresetData
import unnamed.appFontFamily

@JvmField
val versionFlow = MutableStateFlow(0)

/**
 * A read-only view of versionFlow for collectors; writes still go through versionFlow.
 */
@JvmField
val versionState = versionFlow.asStateFlow()

/**
 * Builds the whole screen. dataIds holds the displayed order as preset uuids, and presetList
 * supplies the data for each uuid. An id with no matching preset draws no row but still counts
 * toward lastIndex. Reordering changes only dataIds and the onMoved and onDragEnd callbacks, so
 * presetList is never reordered here.
 */
@Composable
fun ManagePresets(
    sharedFunctionality: SharedFunctionality,
    presetList: List<VolumePresetData>,
    activityResultLauncher: ActivityResultLauncher<Intent>,
    onDragEnd: () -> Unit,
    onMoved: (from: Int, to: Int) -> Unit,
    onShowPROError: () -> Unit,
    dataIds: MutableState<List<String>>,
    onItemDeleted: (String, Int) -> Unit,
    updateData: () -> Unit,
) {
    // Remembered so the limit dialog stays open across recompositions until it is dismissed.
    val showPROReviewErrorPopup = remember { mutableStateOf(false) }
    versionState.collectAsStateWithLifecycle()

    // onMove rebuilds dataIds at once so the dragged row follows the pointer. It then reports
    // plain indices. Example: [a,b,c] moved from 0 to 2 becomes [b,c] after removeAt(0) and
    // [b,c,a] after add(2,a). Assigning a new list rather than mutating in place is what changes
    // the MutableState and triggers recomposition.
    val reorderableState = rememberReorderableLazyListState(
        onMove = { from, to ->
            dataIds.value = dataIds.value.toMutableList().apply { add(to.index, removeAt(from.index)) }
            onMoved(from.index, to.index)
        },
        onDragEnd = { _, _ ->
            onDragEnd()
        }
    )

    // Height of the banner area as published through layoutState by the measuring Box further
    // down. It sets the trailing spacer, the FAB lift and the banner slide distance.
    val configuration = sharedFunctionality.layoutState.bottomBarHeight.collectAsStateWithLifecycle()
    // Last measured banner height in dp. It is written only by onGloballyPositioned.
    var savedColumnHeightState by remember { mutableStateOf(0.dp) }
    val isEnabled = SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    // Moves from 0 (not pro) to 1 (pro) over 250 ms. The FAB lift and the banner alpha and slide
    // are all scaled by this one value, so they move together.
    val animatedProgress = animateFloatAsState(
        targetValue = if (isEnabled.value) 1f else 0f,
        animationSpec = tween(250, easing = FastOutSlowInEasing)
    )
    val localDensity = LocalDensity.current
    val selectedPresetUuid = remember { mutableStateOf("") }

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .reorderable(reorderableState),
            state = reorderableState.listState
        ) {
            // Keying rows by uuid lets Compose and the reorder library follow a preset as it
            // moves, instead of reusing row state by position. index is the row's position in
            // dataIds, not in presetList.
            itemsIndexed(dataIds.value, key = { _, id -> id }) { index, id ->
                presetList.firstOrNull { it.uuid == id }?.let { preset ->
                    ReorderableItem(reorderableState, key = id) { isDragging ->
                        PresetListItem(
                            sharedFunctionality = sharedFunctionality,
                            presetCount = presetList.size,
                            volumePresetData = preset,
                            index = index,
                            lastIndex = dataIds.value.lastIndex,
                            activityResultLauncher = activityResultLauncher,
                            reorderableLazyListState = reorderableState,
                            isDragging = isDragging,
                            onItemDeleted = onItemDeleted,
                            onShowPROError = onShowPROError,
                            updateData = updateData,
                            onClick = {
                                selectedPresetUuid.value = preset.uuid
                                openEditPreset(preset.uuid, activityResultLauncher)
                            }
                        )
                    }
                }
            }
            // A trailing spacer as tall as the banner area, so the last preset can scroll clear of
            // the banner and the FAB.
            item {
                Spacer(modifier = Modifier.height(configuration.value))
            }
        }

        // Target lift is the banner height without pro and 0 with pro. The graphicsLayer below
        // also multiplies it by (1 - progress), so the lift fades out twice as the pro state turns
        // on.
        val fabOffset = animateDpAsState(
            targetValue = if (isEnabled.value) 0.dp else configuration.value,
            animationSpec = tween(250, easing = FastOutSlowInEasing)
        )
        // Adding is allowed with pro, or with fewer than 3 presets. For example, with 2 presets
        // the editor opens, and with 3 the Pro dialog opens instead.
        FloatingActionButton(
            onClick = {
                if (isEnabled.value || presetList.size < 3) {
                    // Starts the editor with no mode or uuid extras, unlike openEditPreset. The
                    // result comes back through the caller's launcher callback.
                    activityResultLauncher.launch(
                        Intent(PreciseVolumeApplication.currentApplication, EditCreatePresetActivityKotlin::class.java)
                    )
                } else {
                    // Without pro, a fourth preset shows the Pro dialog for the
                    // MAX_VOLUME_PRESETS case.
                    showPROReviewErrorPopup.value = true
                }
            },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp)
                .graphicsLayer {
                    // Lift the button above the banner while it is visible
                    translationY = -fabOffset.value.toPx() * (1f - animatedProgress.value)
                },
            containerColor = MaterialTheme.colorScheme.primaryContainer
        ) {
            ManagePresetsLambda1()
        }

        // The banner container measures itself after each layout and publishes its height through
        // layoutState. That value returns here as configuration, so the spacer and FAB lift follow
        // the real banner size. Example: 150 px at density 2.5 gives 60.dp.
        Box(modifier = Modifier
            .align(Alignment.BottomCenter)
            .onGloballyPositioned { coordinates ->
                savedColumnHeightState = with(localDensity) {
                    coordinates.size.height.toDp()
                }
                sharedFunctionality.layoutState.updateBottomBarHeight(savedColumnHeightState)
            }
            .graphicsLayer {
                // Fades the banner out and slides it down by its own height as pro turns on. At
                // progress 0.5 with a 50 dp banner, alpha is 0.5 and the offset is 25 dp.
                alpha = 1 - animatedProgress.value
                translationY = configuration.value.toPx() * animatedProgress.value
            }) {
            // The banner stays composed during the animation and is removed only once progress
            // reaches exactly 1.
            if (animatedProgress.value != 1f) {
                AdmobBanner(modifier = Modifier)
            }
        }
    }
    // The dialog is composed only while the flag is set; its dismiss callback clears the flag,
    // which removes it.
    if (showPROReviewErrorPopup.value) {
        BuyProErrorDialog(
            showDialog = showPROReviewErrorPopup.value,
            dialogType = BuyProErrorDialogType.MAX_VOLUME_PRESETS,
            onDismiss = { showPROReviewErrorPopup.value = false }
        )
    }
}

/**
 * One list row: a coloured icon tile, the preset name, and a drag handle. A tap runs onClick, and
 * a long press opens the options dialog that leads to every other dialog here. presetCount is the
 * total number of presets and is used for the three-preset limit on Copy and Duplicate.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PresetListItem(
    sharedFunctionality: SharedFunctionality,
    presetCount: Int,
    volumePresetData: VolumePresetData,
    index: Int,
    lastIndex: Int,
    activityResultLauncher: ActivityResultLauncher<Intent>,
    reorderableLazyListState: ReorderableLazyListState,
    isDragging: Boolean,
    isSelected: Boolean = false,
    onItemDeleted: (String, Int) -> Unit,
    onShowPROError: () -> Unit,
    updateData: () -> Unit,
    onClick: () -> Unit
) {
    // This scope is handed to the lifecycle observer below, so its work is cancelled when the row
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val showOptionsPopup = remember { mutableStateOf(false) }
    val showSelectionPopup = remember { mutableStateOf(false) }
    val showDeleteConfirmPopup = remember { mutableStateOf(false) }
    val showRenamePopup = remember { mutableStateOf(false) }
    // Typed Any? but holds booleans. The dialog opens only when the value equals true.
    val showDuplicateDialog = remember { mutableStateOf<Any?>(false) }
    val showOverwriteDialog = remember { mutableStateOf(false) }

    // Rows lift to 16 dp while dragged and animate back to 0 when dropped.
    val targetElevation = if (isDragging) 16.dp else 0.dp

    val elevation by animateDpAsState(targetValue = targetElevation)
    val presetName = volumePresetData.name
    // The stored preset list as a lifecycle-aware state. It is passed to the resume observer so
    // the icon can be re-read.
    val presetsUpToDate = sharedFunctionality.volumePrecisionManager.presets.collectAsStateWithLifecycle()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalCustomColorsPalette.current.sectionColor.copy(alpha = 0.1f),
                shape = RectangleShape
            )
            .shadow(elevation)
            .combinedClickable(
                onLongClick = { showOptionsPopup.value = true },
                onClick = { onClick() }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(16.dp))

        // Builds a drawable name from the icon name plus "_white". For example, icon "music" gives
        // "music_white", and a null icon gives just "_white". getIdentifier returns 0 when no
        // drawable matches, which hides the icon below. The lookup runs once per row; later
        // changes arrive only through the observer.
        val iconResId = remember {
            val applicationContext: Context = PreciseVolumeApplication.currentApplication.applicationContext
            val iconName = (volumePresetData.icon ?: "") + "_white"
            mutableStateOf(
                applicationContext.resources.getIdentifier(iconName, "drawable", applicationContext.packageName)
            )
        }
        // On every resume the icon is looked up again from the stored preset at this row's
        // position, so an icon changed in the editor shows once the list is back.
        LifeCycleEventHandler(PresetListItem3LifecycleObserver(coroutineScope, iconResId, presetsUpToDate, index))

        // volumbey is this colour, or DarkGray when the preset has none. The tint and fallback
        // choices below are based on it.
        val x = volumePresetData.color
        val volumbey = x ?: Color.DarkGray
        // The icon tint is white when the tile colour's luminance is above 0.25 and black
        // otherwise. For example, a pure white preset has luminance 1 and gets a white icon. It is
        // remembered without keys, so a colour change is not picked up while the row stays
        // composed.
        val itemColor = remember {
            if (volumbey.luminance() > 0.25f) {
                Color.White
            } else {
                Color.Black
            }
        }
        // Used only as the tile background when the preset has no colour. In that case volumbey is
        // DarkGray, whose luminance is below 0.20, so the tile is LightGray.
        val colorH = remember {
            if (volumbey.luminance() > 0.20f) {
                Color.DarkGray
            } else {
                Color.LightGray
            }
        }
        // A fixed 60 dp tile with corners rounded at 9 percent of its size. The 2 dp border is
        // transparent, so it only insets the content.
        Card(
            modifier = Modifier.size(60.dp),
            shape = RoundedCornerShape(9),
            border = BorderStroke(2.dp, Color.Transparent)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(volumePresetData.color ?: colorH),
                contentAlignment = Alignment.Center
            ) {
                // The icon is drawn only when a drawable resolved; otherwise the tile shows just
                // its colour.
                if (iconResId.value != 0) {
                    Icon(
                        painter = painterResource(iconResId.value),
                        contentDescription = volumePresetData.name,
                        tint = itemColor
                    )
                }
            }
        }
        // The 26 dp top and bottom padding around the name sets the row height.
        val verticalPadding = remember { 26.dp }
        Text(
            text = presetName,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f)
                .padding(
                    start = 16.dp,
                    top = verticalPadding,
                    end = 24.dp,
                    bottom = verticalPadding
                ),
            fontSize = 18.sp,
            fontFamily = appFontFamily
        )
        // Only this menu icon starts a drag, through detectReorder. The empty onClick means
        // tapping the handle triggers neither the row tap nor the options dialog.
        Box {
            IconButton(onClick = {}) {
                Icon(
                    imageVector = Icons.Filled.Menu,
                    contentDescription = null,
                    modifier = Modifier.detectReorder(reorderableLazyListState)
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
    }

    // Copy is gated like adding a preset: without pro, at most three presets.
    val isEnabled = SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    // Every action first closes the options dialog, so at most one of these dialogs is open as a
    // result of a button press.
    if (showOptionsPopup.value) {
        AlertDialogCustom(
            onDismissRequest = { showOptionsPopup.value = false },
            confirmButton = {
                TextButton(onClick = { showOptionsPopup.value = false }) {
                    Text("Close")
                }
            },
            dismissButton = {},
            title = { Text(volumePresetData.name) },
            text = {
                Column {
                    TextButton(onClick = {
                        showOptionsPopup.value = false
                        openEditPreset(volumePresetData.uuid, activityResultLauncher)
                    }) {
                        Text("Edit")
                    }
                    // Passing the gate opens the selection dialog; failing it goes to the caller's
                    // Pro error handler rather than a local dialog.
                    TextButton(onClick = {
                        showOptionsPopup.value = false
                        if (isEnabled.value || presetCount < 3) {
                            showSelectionPopup.value = true
                        } else {
                            onShowPROError()
                        }
                    }) {
                        Text("Copy")
                    }
                    // Uses the same gate as Copy, but opens the duplicate-name dialog.
                    TextButton(onClick = {
                        showOptionsPopup.value = false
                        if (isEnabled.value || presetCount < 3) {
                            showDuplicateDialog.value = true
                        } else {
                            onShowPROError()
                        }
                    }) {
                        ManagePresetsLambda9.run { invoke() }
                    }
                    // Overwrite adds no preset, so it is not gated.
                    TextButton(onClick = {
                        showOptionsPopup.value = false
                        showOverwriteDialog.value = true
                    }) {
                        ManagePresetsLambda4.run { invoke() }
                    }
                    TextButton(onClick = {
                        showOptionsPopup.value = false
                        showRenamePopup.value = true
                    }) {
                        Text("Rename")
                    }
                    // Delete always goes through a confirmation dialog first.
                    TextButton(onClick = {
                        showOptionsPopup.value = false
                        showDeleteConfirmPopup.value = true
                    }) {
                        Text("Delete")
                    }
                }
            }
        )
    }
    // selectedItems lives only while this dialog is composed, so each opening starts with an empty
    // list. OK hands copyPreset a snapshot copy made by toList, then closes.
    if (showSelectionPopup.value) {
        val selectedItems = remember { mutableStateListOf<String>() }
        AlertDialogCustom(
            onDismissRequest = { showSelectionPopup.value = false },
            confirmButton = {
                TextButton(onClick = {
                    sharedFunctionality.copyPreset(volumePresetData, selectedItems.toList())
                    showSelectionPopup.value = false
                }) {
                    Text("OK")
                }
            },
            dismissButton = {
                TextButton(onClick = { showSelectionPopup.value = false }) {
                    ManagePresetsLambda2.run { invoke() }
                }
            },
            title = { Text(volumePresetData.name) },
            text = {
                Column {
                    selectedItems.forEach { Text(it) }
                }
            },
            containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
        )
    }
    if (showDuplicateDialog.value == true) {
        // The typed name is kept in a holder shared by the field and the confirm button.
        val duplicateText = Ref.ObjectRef<MutableState<Any?>>()
        // Starts with the current name. remember keeps typed text across recompositions while the
        // dialog stays open, even though the holder object is created again on each pass.
        duplicateText.element = remember { mutableStateOf(volumePresetData.name) }
        AlertDialogCustom(
            onDismissRequest = PresetListItem17DismissDialog(showDuplicateDialog),
            confirmButton = { PresetListItem18(volumePresetData, duplicateText, sharedFunctionality, updateData, showDuplicateDialog).invoke(it as Function1<Any?, Any?>, currentComposer, 0) },
            dismissButton = { PresetListItem19(showDuplicateDialog).invoke(it as Function1<Any?, Any?>, currentComposer, 0) },
            title = { ManagePresetsLambda11() },
            text = { PresetListItem20(duplicateText).invoke(it as Function1<Any?, Any?>, currentComposer, 0) },
            containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
        )
    }
    // The checked streams of the preset take the volumes the streams have now.
    EditCreatePresetOverwriteDialog(
        visible = showOverwriteDialog.value,
        onDismissRequest = { showOverwriteDialog.value = false },
        currentlySelectedVolumePresetData = volumePresetData,
        onConfirmed = {
            sharedFunctionality.volumePrecisionManager.updatePresetVolumes(volumePresetData.uuid, it.toMutableStateList())
            updateData()
        }
    )
    // Confirming deletes through SharedFunctionality, then reports the uuid and row index so the
    // caller can drop the id from dataIds, then closes.
    if (showDeleteConfirmPopup.value) {
        AlertDialogCustom(
            onDismissRequest = { showDeleteConfirmPopup.value = false },
            confirmButton = {
                TextButton(onClick = {
                    sharedFunctionality.deletePreset(volumePresetData)
                    onItemDeleted(volumePresetData.uuid, index)
                    showDeleteConfirmPopup.value = false
                }) {
                    ManagePresetsLambda6.run { invoke() }
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteConfirmPopup.value = false }) {
                    ManagePresetsLambda5.run { invoke() }
                }
            },
            title = { Text(volumePresetData.name) },
            text = { ManagePresetsLambda8(it) },
            containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
        )
    }
    // The field starts with the current name and resets each time the dialog opens. Save passes
    // the text exactly as typed, including an empty string, then refreshes through updateData.
    if (showRenamePopup.value) {
        var newPresetName = remember { mutableStateOf(TextFieldValue(volumePresetData.name)) }
        AlertDialogCustom(
            onDismissRequest = { showRenamePopup.value = false },
            confirmButton = {
                TextButton(onClick = {
                    sharedFunctionality.renamePreset(volumePresetData, newPresetName.value.text)
                    updateData()
                    showRenamePopup.value = false
                }) {
                    Text("Save")
                }
            },
            dismissButton = {
                TextButton(onClick = { showRenamePopup.value = false }) {
                    ManagePresetsLambda7.run { invoke() }
                }
            },
            title = { Text("Rename") },
            text = {
                OutlinedTextField(
                    value = newPresetName.value,
                    onValueChange = { newPresetName.value = it }
                )
            },
            containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor
        )
    }
}

/**
 * Opens the editor for an existing preset: mode 2 plus the preset's uuid as extras. Both the row
 * tap and the Edit option use it. The intent is built against the application instance, and the
 * launcher owned by the caller starts it and receives its result.
 */
fun openEditPreset(uuid: String, launcher: ActivityResultLauncher<Intent>) {
    val instance = PreciseVolumeApplication.currentApplication
    val editCreatePresetActivityIntent =
        Intent(instance, EditCreatePresetActivityKotlin::class.java)
    editCreatePresetActivityIntent.putExtra("mode", 2)
    editCreatePresetActivityIntent.putExtra("uuid", uuid)
    launcher.launch(editCreatePresetActivityIntent)
}
