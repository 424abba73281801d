/*
 * Re-runs ReverbSectionTypePickerDialog with the captured visibility, selected size and callbacks,
 * plus the composer it is given, passing the flags with bit 1 set.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer

// Re-invokes ReverbSectionTypePickerDialog on recomposition.
internal class ReverbSectionTypePickerDialogLambda4(
    private val visible: Boolean,
    private val reverbRoomSize: Int,
    private val onDismissRequest: Function0<Any?>,
    private val onReverbRoomSizeChosen: Function1<Any?, Any?>,
    private val changed: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any?> {
    /**
     * p2 is ignored. A p1 that is not a Composer throws ClassCastException. With changed 4, the
     * flags passed are 5.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        ReverbSectionTypePickerDialog(
            visible,
            reverbRoomSize,
            onDismissRequest,
            onReverbRoomSizeChosen,
            p1 as Composer,
            ChangedFlags.update(changed or 1)
        )
        return Unit
    }
}
