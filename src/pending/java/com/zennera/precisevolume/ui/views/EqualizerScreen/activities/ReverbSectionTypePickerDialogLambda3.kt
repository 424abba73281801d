/*
 * Lays out the body of the reverb type picker dialog. It casts its three arguments, runs the same
 * skip test as the button slot, and otherwise starts a lazy list. The list content is a fresh
 * ReverbSectionTypePickerDialogLambda31. It carries the selected size, both dismiss paths, the
 * selection callback and the type names, so each row can close the popup and report its index.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.foundation.layout.q
import androidx.compose.runtime.c
import kotlin.jvm.internal.Lambda
import unnamed.ComposeTrace
import androidx.compose.runtime.Composer
import unnamed.UiModifierCompanion

// Body of the reverb type picker dialog: a full-width lazy list.
internal class ReverbSectionTypePickerDialogLambda3(
    private val eq_section_reverb_type_array: Array<String>,
    private val onDismissRequest: Function0<Any?>,
    private val onReverbRoomSizeChosen: Function1<Any?, Any?>,
    private val reverbRoomSize: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val onPopupChange = p1 as Function1<Any?, Any?>
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Skips when the popup callback is unchanged and the composer allows skipping.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as c).i(onPopupChange)) 4 else 2) else changed
        // Changed 16 with an unchanged onPopupChange gives dirty 18, which passes the mask. The
        // body is then skipped only when G() returns true.
        if ((dirty and 0x5b) == 18 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ReverbSectionTypePickerDialog.<anonymous> (Equalizer.kt:917)")
            }
            // The 1.0f fraction is the full-width value the lazy list is given.
            val modifier = q.e(UiModifierCompanion.instance, 1.0f)
            // The list content lambda is rebuilt on every non-skipped call, so it always sees the
            // current reverbRoomSize and callbacks.
            androidx.compose.foundation.lazy.a.a(
                modifier, null, null, false, null, null, null, false,
                ReverbSectionTypePickerDialogLambda31(
                    reverbRoomSize,
                    onDismissRequest,
                    onPopupChange,
                    onReverbRoomSizeChosen,
                    eq_section_reverb_type_array
                ),
                composer, 6, 254
            )
            // The trace end is emitted only under the same in-progress check as the start, keeping
            // the two paired.
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd()
            }
        }
        return Unit
    }
}
