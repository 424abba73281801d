/*
 * Fills the reverb type list. It adds one item for each name in eq_section_reverb_type_array, and
 * a shared row lambda draws each item from its index.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.foundation.lazy.d
import kotlin.jvm.internal.Lambda

// Content of the reverb type list: one item per entry of the type array.
internal class ReverbSectionTypePickerDialogLambda31(
    private val reverbRoomSize: Int,
    private val onDismissRequest: Function0<Any?>,
    private val onPopupChange: Function1<Any?, Any?>,
    private val onReverbRoomSizeChosen: Function1<Any?, Any?>,
    private val eq_section_reverb_type_array: Array<String>
) : Lambda<Any>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val listScope = p1 as d
        // An empty array gives a count of 0, so no rows are emitted. Every index passed to a row
        // lies between 0 and size minus 1.
        val count = eq_section_reverb_type_array.size
        val itemContent = ReverbSectionTypePickerDialogLambda311(
            reverbRoomSize,
            onDismissRequest,
            onPopupChange,
            onReverbRoomSizeChosen,
            eq_section_reverb_type_array
        )
        // The row lambda is wrapped with a fixed key and passed along with count.
        d.a(listScope, count, androidx.compose.runtime.internal.a(-1372163573, itemContent, true))
        return Unit
    }
}
