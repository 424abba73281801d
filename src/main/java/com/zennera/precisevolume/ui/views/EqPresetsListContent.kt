/*
 * Fills a lazy list with one row per preset, and all rows share one EqPresetItemContent built from
 * the same list, callbacks and state. The list is captured as given, so a new list needs a new
 * instance.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import unnamed.EqualizerPresetData
import kotlinx.coroutines.CoroutineScope

internal class EqPresetsListContent(
    private val equalizerPresetsData: List<EqualizerPresetData>,
    private val onPresetLongClicked: (EqualizerPresetData) -> Unit,
    private val scope: CoroutineScope,
    private val partiallyExpand: () -> Unit,
    private val onPresetClicked: (EqualizerPresetData) -> Unit,
    private val refreshEqualizerPresets: State<Any?>,
    private val currentlyActivatedEqualizerPresetUUID: State<String>
) {

    operator fun invoke(lazyListScope: LazyListScope) {
        // Built once per call of invoke, not once per row; each row passes only its index.
        val presetItem = EqPresetItemContent(
            equalizerPresetsData,
            onPresetLongClicked,
            scope,
            partiallyExpand,
            onPresetClicked,
            refreshEqualizerPresets,
            currentlyActivatedEqualizerPresetUUID
        )
        // The count equals the list size, so every index handed to the row is valid for
        // equalizerPresetsData.
        lazyListScope.items(
            count = equalizerPresetsData.size,
            itemContent = { index -> presetItem(this, index) }
        )
    }

}
