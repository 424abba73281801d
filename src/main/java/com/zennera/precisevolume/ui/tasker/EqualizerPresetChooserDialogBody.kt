/*
 * Builds the preset chooser dialog's body. It wraps the four captured values in an
 * EqualizerPresetChooserDialogList and passes that list, together with a modifier derived from
 * o71.b with 1.0f, 8f and 300f, to androidx.compose.foundation.lazy.a.a. The list later reads
 * selectedPresetTemp and reports a choice through onDismissRequest and onItemChosen.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.foundation.layout.q
import androidx.compose.runtime.c
import unnamed.EqualizerPresetData
import unnamed.gv3
import androidx.compose.runtime.Composer
import unnamed.x91

internal class EqualizerPresetChooserDialogBody(val selectedPresetTemp: androidx.compose.runtime.MutableState<EqualizerPresetData?>, val equalizerPresets: List<EqualizerPresetData>, val onDismissRequest: Function0<Unit>, val onItemChosen: Function1<EqualizerPresetData?, Unit>) : Function3<Function1<Function0<Unit>, Unit>, Composer, Int, Unit> {
    override fun invoke(p0: Function1<Function0<Unit>, Unit>, p1: Composer, p2: Int) {
        // Masking with 0x51 keeps bits 0, 4 and 6 of p2. For p2 = 16 the result is 16, so c.G()
        // decides the branch. For p2 = 17 the result is 17, so the else branch always runs.
        if ((p2 and 0x51) == 16 && (p1 as c).G()) {
            (p1 as c).U()
        } else {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.tasker.EqualizerPresetChooserDialog.<anonymous> (TaskerConfig.kt:701)")
            }
            val material3Modifier =
                androidx.compose.foundation.layout.q.h(
                    androidx.compose.foundation.layout.q.e(
                        unnamed.o71.b,
                        1.0f
                    ), 8f, 300f
                )
            val equalizerPresetChooserDialogList =
                EqualizerPresetChooserDialogList(
                    selectedPresetTemp,
                    equalizerPresets,
                    onDismissRequest,
                    onItemChosen
                )

            androidx.compose.foundation.lazy.a.a(
                material3Modifier,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                equalizerPresetChooserDialogList,
                p1,
                6,
                0xFE
            )
            // This closes the gv3.I call above and is guarded by the same gv3.x() check, so the
            // two calls always come as a pair.
            if (gv3.x()) {
                gv3.H()
            }
        }
    }
}
