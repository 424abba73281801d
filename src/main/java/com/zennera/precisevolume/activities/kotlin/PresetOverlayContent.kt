package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.ui.views.EditCreatePresetScreen.EditCreatePresetOverwriteDialog
import unnamed.VolumePresetData

internal class PresetOverlayContent(
    private val show3DotMenu: MutableState<Boolean>,
    private val showOverwriteDialog: MutableState<Boolean>,
    private val presetData: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val showDeleteDialog: MutableState<Boolean>,
    private val showHelp: MutableState<Boolean>,
    private val gap: Dp
) {
    @Composable
    operator fun invoke() {
        // The menu is clipped to rounded corners before the background is applied, so the
        // container colour stays inside the 16-unit corners.
        val menuModifier = Modifier.clip(RoundedCornerShape(16)).background(MaterialTheme.colorScheme.surfaceContainer)
        // The dismiss lambda is cached and rebuilt only when the show3DotMenu state object
        // changes.
        val onDismiss = remember(show3DotMenu) { { show3DotMenu.value = false } }
        // Menu visibility is read from state here, so toggling show3DotMenu recomposes this
        // block.
        DropdownMenu(show3DotMenu.value, onDismiss, menuModifier) {
            DropdownMenuContent(showOverwriteDialog, show3DotMenu, activity, showDeleteDialog, showHelp, gap)()
        }
        // The overwrite dialog is composed next to the menu, not inside it, so it stays on
        // screen after the open action closes the menu.
        val onHideOverwriteDialog = remember(showOverwriteDialog) { HideOverwriteDialogAction(showOverwriteDialog) }
        EditCreatePresetOverwriteDialog(
            showOverwriteDialog.value, onHideOverwriteDialog,
            presetData.value,
            ApplyVolumeSnapshotAction(activity, presetData)
        )
    }
}
