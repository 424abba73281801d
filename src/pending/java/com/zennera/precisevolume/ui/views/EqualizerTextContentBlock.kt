/*
 * Captures a modifier, the equalizer settings and the sheet state, then forwards them unchanged to
 * the presets text composable, so the call can be handed over as zero-argument composable slot
 * content.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.precision.EqualizerSystemSettings

/**
 * Content block for the presets text.
 *
 * Invokes `EqualizerPresetsText(modifier, equalizerSystemSettings, sheetState)`.
 */
internal class EqualizerTextContentBlock(
    private val modifier: Modifier,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val sheetState: SheetState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EqualizerPresetsText(modifier, equalizerSystemSettings, sheetState)
    }
}
