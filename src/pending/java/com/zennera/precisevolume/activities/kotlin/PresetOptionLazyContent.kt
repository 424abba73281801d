package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.ObservableState
import unnamed.SingleArgFunction

/**
 * Fills the lazy list with one PresetOptionItemContent per label. An empty optionLabels gives no
 * rows.
 */
internal class PresetOptionLazyContent(
    private val i: Int,
    private val presetData: ObservableState,
    private val activity: EditCreatePresetActivityKotlin,
    private val id: String,
    private val optionLabels: ArrayList<String>,
    private val optionValues: ArrayList<String>,
    private val enabledDeviceSettingsDialogIndices: Ref.ObjectRef<androidx.compose.runtime.snapshots.e>,
) : Lambda<Unit>(1), SingleArgFunction {
    override fun invoke(obj: Any?): Any? {
        val lazyListScope = obj as androidx.compose.foundation.lazy.d
        // The item count follows the labels, not optionValues.
        val size = optionLabels.size
        val itemContent = PresetOptionItemContent(
            i, presetData, activity, id, optionValues, optionLabels, enabledDeviceSettingsDialogIndices
        )
        androidx.compose.foundation.lazy.d.a(
            lazyListScope, size, androidx.compose.runtime.internal.a(83047478, itemContent, true)
        )
        return Unit
    }
}
