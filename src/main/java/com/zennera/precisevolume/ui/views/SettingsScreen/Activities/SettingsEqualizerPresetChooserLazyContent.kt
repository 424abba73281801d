/*
 * Fills a LazyListScope with one item per preset, each drawn by a
 * SettingsEqualizerPresetChooserItem for that item's index.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.foundation.lazy.LazyListScope
import unnamed.EqualizerPresetData
import unnamed.MutableBooleanState

internal class SettingsEqualizerPresetChooserLazyContent(
    private val presets: List<EqualizerPresetData>,
    private val onPresetChosen: Function1<Any?, Any?>,
    private val onDismissRequest: Function0<Any?>,
    private val showDialog: MutableBooleanState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // An empty preset list yields zero items. A new SettingsEqualizerPresetChooserItem is
        // built each time an item is composed.
        lazyListScope.items(
            count = presets.size,
            itemContent = { with(SettingsEqualizerPresetChooserItem(presets, onPresetChosen, onDismissRequest, showDialog)) { invoke(it) } },
        )
    }
}
