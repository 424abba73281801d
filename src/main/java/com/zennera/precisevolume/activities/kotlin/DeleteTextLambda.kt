/*
 * Composable content for the delete entry of the overflow menu. It draws the localized delete
 * label in the item font and the palette's action colour, indented from the start by gap.
 * DropdownMenuContent creates it only when the activity's presetMode is 2 and pairs it with
 * ShowDeleteDialogAction as the click handler.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.g1
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.ColorLocals
import kotlin.jvm.internal.Lambda
import unnamed.AppFonts
import unnamed.ComposeTrace
import unnamed.Composer
import unnamed.CustomColors as CustomColorsPalette
import unnamed.EmptyModifier

internal class DeleteTextLambda(
    private val gap: Float,
    private val activity: EditCreatePresetActivityKotlin
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // When changedArg masked with 0xb equals 2 and the composer's G() returns true, only U()
        // runs: no text is emitted and no trace section is opened.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U()
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:550)")
            }
            // Start padding only
            val modifier = androidx.compose.foundation.layout.b.u(EmptyModifier.INSTANCE, gap, 0.0f, 0.0f, 0.0f, 14)
            val text = activity.getString(R.string.action_delete)
            val fontFamily = AppFonts.itemFont
            val paletteLocal = ColorLocals.customColorsPalette
            val composerImpl = composer as androidx.compose.runtime.c
            // The colour is read through the palette composition local, so it follows whatever
            // palette an enclosing provider supplies rather than a fixed value.
            val colorAction = (composerImpl.m(paletteLocal) as CustomColorsPalette).actionColor
            g1.b(text, modifier, colorAction, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 1572912, 0, 131000)
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd()
            }
        }
        return Unit
    }
}
