/*
 * Fills a lazy list with one row per preset. It builds a single DrawPresetItem holding the
 * presets, callbacks, dialog flag and context, then registers presets.size items whose content
 * draws the row at each index.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import unnamed.MutableBooleanState
import unnamed.VolumePresetData

internal class PopulateLazyColumn(
    private val presets: List<VolumePresetData>,
    private val onPresetChosen: Function1<Any?, Any?>,
    private val onDismissRequest: Function0<Any?>,
    private val showDialog: MutableBooleanState,
    private val context: Context
) {
    operator fun invoke(lazyColumn: LazyListScope) {
        val itemCount = presets.size
        val drawItem = DrawPresetItem(
            presets,
            onPresetChosen,
            onDismissRequest,
            showDialog,
            context
        )
        // With an empty preset list the count is 0, so no rows are emitted.
        lazyColumn.items(itemCount) { index ->
            drawItem.drawPresetItem(this, index)
        }
    }
}
