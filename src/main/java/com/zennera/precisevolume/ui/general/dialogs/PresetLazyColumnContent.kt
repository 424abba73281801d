/*
 * Builds the LazyColumn content, declaring one lazy item per entry of volumePresets. A single
 * PresetItemsContent is shared by all rows and given the row index.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import unnamed.VolumePresetData

internal class PresetLazyColumnContent(
    private val volumePresets: MutableList<VolumePresetData>,
    private val selectedPresetTemp: MutableState<VolumePresetData?>,
    private val onItemChosen: (VolumePresetData?) -> Unit,
    private val onDismissRequest: () -> Unit
)  : (LazyListScope) -> Unit  {

    override fun invoke(lazyListScope: LazyListScope) {
        // One renderer is built per content invocation and reused by every item lambda below.
        val itemContent = PresetItemsContent(
            volumePresets = volumePresets,
            selectedPresetTemp = selectedPresetTemp,
            onItemChosen = onItemChosen,
            onDismissRequest = onDismissRequest
        )
        // The count is read when the content is declared. An empty list produces no rows.
        lazyListScope.items(
            count = volumePresets.size,
            itemContent = { index ->
                itemContent(index)
            }
            )

    }

}
