/*
 * Restart callback that re-runs GridViewTypeChooserDialogItem with its captured text, nullable
 * grid flag, click callback and masks, and ignores the Int passed in.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class GridViewTypeChooserDialogItemRestart(
    private val text: String,
    private val grid: Boolean?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The changed mask gets its low bit set before updateChangedFlags, which marks the call as
        // forced.
        GridViewTypeChooserDialogItem(text, grid, onClick, composer, updateChangedFlags(changed or 1), default)
    }
}
