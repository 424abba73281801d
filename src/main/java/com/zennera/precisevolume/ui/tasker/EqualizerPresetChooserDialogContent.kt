/*
 * Builds the dialog's button content. It records in dirty whether p0 changed, keeps one remembered
 * click handler that wraps p0 and onDismissRequest, and passes that handler with
 * TaskerConfigComposables.taskerConfigLambda11 to androidx.compose.material3.d.u.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.material3.d
import androidx.compose.runtime.c
import unnamed.g6
import unnamed.gv3
import androidx.compose.runtime.Composer

internal class EqualizerPresetChooserDialogContent(val onDismissRequest: Function0<Unit>) : Function3<Function1<Function0<Unit>, Unit>, Composer, Int, Unit> {
    override fun invoke(p0: Function1<Function0<Unit>, Unit>, p1: Composer, p2: Int) {
        var dirty = p2
        // c.i(p0) is asked only when bits 1 to 3 of p2 are all clear. It adds 4 when true and 2
        // otherwise, so the 0x5b mask below sees one of them.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if ((p1 as c).i(p0)) 4 else 2
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 0x5b) == 18 && (p1 as c).G()) {
            (p1 as c).U()
        } else {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.tasker.EqualizerPresetChooserDialog.<anonymous> (TaskerConfig.kt:685)")
            }
            val composer = p1 as c
            // Remembered click handler, rebuilt only when its inputs change
            composer.a0(-1981422182)
            val invalid = composer.i(p0) or composer.i(onDismissRequest)
            var remembered = composer.P()
            // The handler is rebuilt when either captured function tests as changed, or when c.P()
            // returns g6.P itself. Otherwise the stored instance is reused across passes.
            if (invalid || remembered === g6.P) {
                remembered = EqualizerPresetChooserDialogItemClickCallback(onDismissRequest, p0)
                composer.m0(remembered)
            }
            val onClick = remembered as Function0<Unit>
            composer.t(false)
            androidx.compose.material3.d.u(onClick, null, false, null, null, null, null, null, null, TaskerConfigComposables.taskerConfigLambda11, composer, 805306368, 510)
            if (gv3.x()) {
                gv3.H()
            }
        }
    }
}
