/*
 * Holds the arguments for the presets icons composable and replays them when invoked, so the call
 * can be passed wherever a zero-argument composable slot lambda is expected.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Content block for the presets icons.
 *
 * Invokes `EqualizerPresetsIcons(padding, sheetState, onHide, onShow)`.
 */
internal class EqualizerIconsContentBlock(
    private val padding: Dp,
    private val sheetState: SheetState,
    private val onHide: () -> Unit,
    private val onShow: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EqualizerPresetsIcons(padding, sheetState, onHide, onShow)
    }
}
