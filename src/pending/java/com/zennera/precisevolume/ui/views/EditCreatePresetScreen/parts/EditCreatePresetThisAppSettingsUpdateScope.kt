/*
 * Stores the data, callback and changed mask of one EditCreatePresetThisAppSettings call, and
 * replays that call when invoked as a two-argument function with a Composer first.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import unnamed.VolumePresetData

internal class EditCreatePresetThisAppSettingsUpdateScope(
    private val presetData: VolumePresetData,
    private val onSelectedIndicesChanged: Function1<Any?, Any?>,
    private val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Re-runs EditCreatePresetThisAppSettings with the captured data and callback; changed or 1
     * forces the low bit, so 4 becomes 5.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // A first argument that is not a Composer throws ClassCastException here, before the
        // replay.
        val `$composer` = o1 as Composer
        (o2 as Number).toInt()
        // The second argument is cast to Number and then discarded, so only the captured mask
        // feeds the flags.
        EditCreatePresetThisAppSettings(
            presetData,
            onSelectedIndicesChanged, `$composer`,
            ChangedFlags.update(changed or 1)
        )
        return Unit
    }
}
