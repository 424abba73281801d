/*
 * Draws one row of the preset chooser: a radio button followed by the preset's name, taken from
 * volumePresets at the given index. Tapping the row or the radio button does the same three
 * things. It sets selectedPresetTemp to this row's preset, reports it through onItemChosen and
 * then calls onDismissRequest, so any choice closes the dialog. The radio button shows checked
 * when the held preset's uuid matches this row's uuid.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.VolumePresetData
import unnamed.bodyFontFamily

internal class PresetItemsContent(
    private val volumePresets: MutableList<VolumePresetData>,
    private val selectedPresetTemp: MutableState<VolumePresetData?>,
    private val onItemChosen: (VolumePresetData?) -> Unit,
    private val onDismissRequest: () -> Unit)  {
    @Composable
    operator fun invoke(index: Int) {
        // The index comes from PresetLazyColumnContent, which declares indices 0 until
        // volumePresets.size.
        val item = volumePresets[index]
        // The whole row is clickable, so tapping the name selects the same way the radio button
        // does.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = SelectPresetLambda(
                    selectedPresetTemp = selectedPresetTemp,
                    item = item,
                    onItemChosen = onItemChosen,
                    onDismissRequest = onDismissRequest
                )),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 8 dp gaps sit before the radio button and between it and the name.
            Spacer(modifier = Modifier.width(8.dp))
            // The uuid comparison is case-sensitive. With no preset held, the left side is null,
            // which equals only a null uuid, so normally no row is checked.
            RadioButton(
                selected = selectedPresetTemp.value?.uuid.equals(item.uuid, ignoreCase = false),
                onClick = SelectPresetLambdaInner(
                    selectedPresetTemp = selectedPresetTemp,
                    item = item,
                    onItemChosen = onItemChosen,
                    onDismissRequest = onDismissRequest
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = item.name,
                fontSize = 18.sp,
                fontFamily = bodyFontFamily
            )
        }
    }
}
