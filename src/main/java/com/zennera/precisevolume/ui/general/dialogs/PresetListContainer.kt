/*
 * Places the preset rows in a full-width LazyColumn whose height stays between 8 dp and 300 dp. A
 * short list takes only the room it needs, and a longer one scrolls inside the 300 dp limit. The
 * four values it holds are passed unchanged to PresetLazyColumnContent, which passes them to each
 * row.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.VolumePresetData

internal class PresetListContainer(
    private val volumePresets: MutableList<VolumePresetData>,
    private val selectedPresetTemp: MutableState<VolumePresetData?>,
    private val onItemChosen: (VolumePresetData?) -> Unit,
    private val onDismissRequest: () -> Unit
)  {
    @Composable
    operator fun invoke(it: (() -> Unit) -> Unit) {
        // For example, if each row is about 48 dp tall, up to six rows fit before scrolling
        // starts.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 8.dp, max = 300.dp),
            content = PresetLazyColumnContent(
                volumePresets = volumePresets,
                selectedPresetTemp = selectedPresetTemp,
                onItemChosen = onItemChosen,
                onDismissRequest = onDismissRequest)
        )

    }

}
