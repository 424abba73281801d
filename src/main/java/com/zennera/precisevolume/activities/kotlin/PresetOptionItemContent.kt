package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import unnamed.FontWeights
import unnamed.VolumePresetData

/**
 * Draws one option row: a clickable box clipped to the theme's small shape, holding a
 * 52-high row with the label. Clicking it runs PresetOptionSelectAction for this index.
 */
internal class PresetOptionItemContent(
    private val i: Int,
    private val presetData: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val id: String,
    private val optionValues: ArrayList<String>,
    private val optionLabels: ArrayList<String>,
    private val enabledDeviceSettingsDialogIndices: Ref.ObjectRef<SnapshotStateList<Int>>,
) {
    @Composable
    operator fun invoke(index: Int) {
        Box(
            modifier = Modifier.clip(MaterialTheme.shapes.small)
                .clickable(onClick = PresetOptionSelectAction(i, presetData, index, id, optionValues, enabledDeviceSettingsDialogIndices, activity))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(1.0f).height(52.dp).padding(start = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // optionLabels and optionValues must match in length. The item count comes from the
                // labels, and a click reads the values at the same index.
                val label: String = optionLabels.get(index)
                Text(
                    label,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontFamily = FontWeights.LIST_ITEM
                )
            }
        }
    }
}
