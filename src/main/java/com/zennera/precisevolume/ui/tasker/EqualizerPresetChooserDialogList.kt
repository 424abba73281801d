/*
 * Fills the list scope p1 through d.a. The count is equalizerPresets.size, and one shared
 * EqualizerPresetChooserDialogRowItem, wrapped by androidx.compose.runtime.internal.a with
 * -1737050266 and true, draws each entry. An empty preset list gives a count of 0, so no row is
 * drawn.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.foundation.lazy.d
import unnamed.EqualizerPresetData
import unnamed.x91

internal class EqualizerPresetChooserDialogList(
    val selectedPresetTemp: androidx.compose.runtime.MutableState<EqualizerPresetData?>,
    val equalizerPresets: List<EqualizerPresetData>,
    val onDismissRequest: Function0<Unit>,
    val onItemChosen: Function1<EqualizerPresetData?, Unit>
) : Function1<d, Unit> {
    override fun invoke(p1: d) {
        val size = equalizerPresets.size
        val remoteDataItem = EqualizerPresetChooserDialogRowItem(
            selectedPresetTemp,
            equalizerPresets,
            onDismissRequest,
            onItemChosen
        )

        d.a(
            p1,
            size,
            androidx.compose.runtime.internal.a(-1737050266, remoteDataItem, true)
        )
    }
}
