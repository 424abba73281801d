/*
 * Renders the fixed title string with g1.b and AppTextStyles.dialogTitle. Trace start and end
 * calls bracket it, and each runs only while ComposeTrace reports tracing in progress.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.material3.g1
import androidx.compose.runtime.c
import unnamed.AppTextStyles
import unnamed.ComposeTrace
import androidx.compose.runtime.Composer

internal class VolumePresetChooserDialogTitleLambda(
) : Function2<Any?, Any?, Any?> {

    /**
     * Passed as the first argument of g1.b; no argument of invoke can change it.
     */
    private val title = "Choose Volume Preset"

    /**
     * p1 must be a Composer and p2 a Number. The title text is fixed and takes no input.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Only bits 0xb of p2 are compared with 2. p2 = 2 gives 2, so the composer's G() decides
        // whether to skip; p2 = 3 gives 3, so the text is always emitted.
        val composer = p1 as Composer
        // Skips recomposition when nothing changed
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("com.zennera.precisevolume.ui.tasker.VolumePresetChooserDialog.<anonymous> (TaskerConfig.kt:749)")
            }
            g1.b(
                title,
                null,
                0L,
                0L,
                null,
                null,
                AppTextStyles.dialogTitle,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1572870,
                0,
                131006
            )
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd()
            }
        }
    }
}
