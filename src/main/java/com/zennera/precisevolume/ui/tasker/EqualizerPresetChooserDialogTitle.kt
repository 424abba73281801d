/*
 * Draws the fixed dialog title, the text held in title, with AppFonts.i through
 * androidx.compose.material3.g1.b.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.material3.g1
import androidx.compose.runtime.c
import unnamed.gv3
import androidx.compose.runtime.Composer
import unnamed.AppFonts

internal class EqualizerPresetChooserDialogTitle : Function2<Composer, Int, Unit> {
    val title: String = "Choose EQ Preset"

    override fun invoke(p1: Composer, p2: Int) {
        // Mask 0xb keeps bits 0, 1 and 3. p2 = 2 gives 2, so c.G() decides. p2 = 3 gives 3, so the
        // title is always drawn.
        if ((p2 and 0xb) == 2 && (p1 as c).G()) {
            (p1 as c).U()
        } else {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.tasker.EqualizerPresetChooserDialog.<anonymous> (TaskerConfig.kt:679)")
            }
            androidx.compose.material3.g1.b(title, null, 0L, 0L, null, null, AppFonts.i, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 1572870, 0, 131006)
            if (gv3.x()) {
                gv3.H()
            }
        }
    }
}
