package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.ui.theme.MainAppTheme
import unnamed.VolumePresetData

internal class ThemedMoreMenuContent(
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
        // The menu and its dialogs are composed inside the app theme. The icon after this call
        // is composed outside it.
        MainAppTheme {
            PresetOverlayContent(show3DotMenu, showOverwriteDialog, presetData, activity, showDeleteDialog, showHelp, gap)()
        }
        // "More" is the icon's content description.
        Icon(Icons.Filled.MoreVert, "More")
    }
}
