/*
 * Draws one row of the preset chooser list. The class binds the preset list, both callbacks and
 * the dialog flag; its invoke runs in a LazyItemScope with an item index and delegates to a
 * private composable that looks up that preset. The row is a full-width clickable box showing the
 * preset's name. A click is handled by SettingsEqualizerPresetChooserPresetClick, which reports
 * the preset and closes the dialog.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.EqualizerPresetData
import unnamed.MutableBooleanState
import unnamed.appFontFamily

internal class SettingsEqualizerPresetChooserItem(
    private val presets: List<EqualizerPresetData>,
    private val onPresetChosen: Function1<Any?, Any?>,
    private val onDismissRequest: Function0<Any?>,
    private val showDialog: MutableBooleanState
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) = equalizerPresetItemUnit(presets, index, showDialog, onDismissRequest, onPresetChosen)
}

@Composable
private fun LazyItemScope.equalizerPresetItemUnit(
    presets: List<EqualizerPresetData>,
    index: Int,
    showDialog: MutableBooleanState,
    onDismissRequest: Function0<Any?>,
    onPresetChosen: Function1<Any?, Any?>
) {
    // The index must lie in 0 until presets.size, or this throws IndexOutOfBoundsException; the
    // lazy list keeps it in range because its count is presets.size.
    val preset = presets[index]
    // Clip comes before clickable, so the press indication stays inside the theme's small shape.
    Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.small)
            .clickable(
                onClick = SettingsEqualizerPresetChooserPresetClick(showDialog, preset, onDismissRequest, onPresetChosen)::invoke,
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This 12 dp spacer, plus the text's 12 dp top, end and bottom padding, gives the name
            // 12 dp on every side, because the row adds none.
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = preset.name,
                modifier = Modifier
                    .padding(start = 0.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
                fontSize = 16.sp,
                fontFamily = appFontFamily,
            )
        }
    }
}
