package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.g1
import com.zennera.precisevolume.R
import unnamed.ColorDefaults
import unnamed.ComposeContext
import unnamed.SizeUnits
import unnamed.ThreeArgFunction
import unnamed.TraceHelper

// Title of the exit-without-saving dialog.
class ExitWithoutSavingTitle(private val activity: EditCreatePresetActivityKotlin) : ThreeArgFunction {
    /**
     * Passes the exit-without-saving title string with a 24 sp size and titleFontFamily. It is
     * skipped when bits 0x51 equal 16 and G() returns true.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as ComposeContext
        val changed = (p3 as Number).toInt()
        // Skips recomposition when nothing has changed.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U()
        } else {
            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1028)")
            }
            g1.b(
                activity.getString(R.string.info_exit_without_saving_title), null, 0L, SizeUnits.sp(24), null, null,
                ColorDefaults.titleFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0,
                130998,
            )
            if (TraceHelper.isTracing()) {
                TraceHelper.endTrace()
            }
        }
        return Unit
    }
}
