/*
 * Fills a lazy list with one item per option label; all items are drawn by a single
 * PresetOptionItemContent created per invoke.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import unnamed.VolumePresetData

internal class PresetOptionLazyContent(
    private val i: Int,
    private val presetData: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val id: String,
    private val optionLabels: ArrayList<String>,
    private val optionValues: ArrayList<String>,
    private val enabledDeviceSettingsDialogIndices: Ref.ObjectRef<SnapshotStateList<Int>>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The item count comes from optionLabels, so indices run from 0 to size-1: three labels
        // give items 0, 1 and 2, and an empty list gives none. optionValues must be at least as
        // long.
        val size = optionLabels.size
        val itemContent = PresetOptionItemContent(
            i, presetData, activity, id, optionValues, optionLabels, enabledDeviceSettingsDialogIndices
        )
        lazyListScope.items(size) { itemContent.invoke(this, it, androidx.compose.runtime.c.wrap(androidx.compose.runtime.currentComposer), 0) }
    }
}
