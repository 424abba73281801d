/*
 * Builds the confirm button of the reverb type picker dialog. It receives the popup-change
 * callback, the composer and the changed flags. When the skip test fails, it gets a click handler,
 * reusing the stored one unless an input changed. It then passes that handler to the button
 * together with the shared dismiss-button content.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.material3.d
import androidx.compose.runtime.c
import kotlin.jvm.internal.Lambda
import unnamed.ComposeConstants
import unnamed.ComposeTrace
import androidx.compose.runtime.Composer

// Button slot of the reverb type picker dialog.
internal class ReverbSectionTypePickerDialogLambda2(
    private val onDismissRequest: Function0<Any?>
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val onPopupChange = p1 as Function1<Any?, Any?>
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Skips when the popup callback is unchanged and the composer allows skipping.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as c).i(onPopupChange)) 4 else 2) else changed
        // Worked example: with changed 16 and an unchanged callback, dirty is 18 and the body is
        // skipped if G() allows it. A changed callback gives 20, which masks to 16, so the body
        // runs.
        if ((dirty and 0x5b) == 18 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ReverbSectionTypePickerDialog.<anonymous> (Equalizer.kt:899)")
            }
            val composerImpl = composer as c
            composerImpl.a0(-227447333)
            val invalid = composerImpl.i(onPopupChange) or composerImpl.i(onDismissRequest)
            var onClick = composerImpl.P()
            // A new handler is stored only when a callback differs or nothing is stored yet.
            // Otherwise the earlier handler is reused.
            if (invalid || onClick === ComposeConstants.empty) {
                onClick = ReverbSectionTypePickerDialogLambda211(onDismissRequest, onPopupChange)
                composerImpl.m0(onClick)
            }
            val buttonClick = onClick as Function0<Any?>
            composerImpl.t(false)
            d.u(buttonClick, null, false, null, null, null, null, null, null, EqualizerLambdas.dismissButtonContent, composerImpl, 805306368, 510)
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd()
            }
        }
        return Unit
    }
}
