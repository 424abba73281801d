/*
 * Shows a scrolling list of icons that can be picked for a preset. iconsListValues and
 * iconsListKeys are paired by index: a value names a drawable and is what gets stored, and its key
 * is the name shown. Picking a row writes the value into both the preset data and chosenIcon,
 * tells the host's view model that the preset changed, and closes the dialog by clearing
 * showIconDialog.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import unnamed.VolumePresetData

// Lists the icons to choose from in a lazy column
internal class IconListContent(
    private val iconColor: Color,
    private val showIconDialog: MutableState<Boolean>,
    private val presetData: State<VolumePresetData>,
    private val host: EditCreatePresetActivityKotlin,
    private val chosenIcon: Ref.ObjectRef<String>,
    private val iconsListKeys: Array<String>,
    private val iconsListValues: Array<String>
) {
    /**
     * Appended to each icon value to find its drawable. For example, the value "bell" looks up the
     * drawable named "bell_white".
     */
    private val suffix: String = "_white"

    @Composable
    operator fun invoke() {
        LazyColumn {
            // One row per icon: its "_white" drawable beside its name. A tap stores the icon in
            // the preset and closes the dialog.
            items(iconsListValues.size) { index ->
                val drawableId = host.resources.getIdentifier(iconsListValues[index] + suffix, "drawable", host.packageName)
                Row(
                    modifier = Modifier.fillMaxWidth().clickable {
                        presetData.value.icon = iconsListValues[index]
                        chosenIcon.element = iconsListValues[index]
                        // The icon is already written to presetData and chosenIcon when the view
                        // model is notified.
                        host.viewModel.onPresetDataChanged()
                        showIconDialog.value = false
                    }.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // getIdentifier returns 0 when no drawable has that name, so such a row shows
                    // only its text.
                    if (drawableId != 0) {
                        Icon(painter = painterResource(drawableId), contentDescription = null, tint = iconColor)
                    }
                    // The row count comes from iconsListValues, so iconsListKeys must be at least
                    // as long, or this read throws.
                    Text(text = iconsListKeys[index], modifier = Modifier.padding(start = 16.dp), fontSize = 18.sp)
                }
            }
        }
    }
}
