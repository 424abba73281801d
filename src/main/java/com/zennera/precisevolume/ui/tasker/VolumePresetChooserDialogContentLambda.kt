/*
 * Turns the dialogAction argument into a click handler for d.u. The handler calls dialogAction
 * with a callback that runs the captured onDismissRequest, and it is reused between runs unless it
 * has to be rebuilt.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.material3.d
import androidx.compose.runtime.c
import unnamed.ComposeTrace
import androidx.compose.runtime.Composer
import unnamed.UiConstants

internal class VolumePresetChooserDialogContentLambda(
    private val onDismissRequest: Function0<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * it must be a OneArgFunction, p2 a Composer and p3 a Number; any other type makes the casts
     * throw.
     */
    override fun invoke(it: Any?, p2: Any?, p3: Any?) {
        val dialogAction = it as Function1<Any?, Any?>
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // If bits 0xe of changed are clear, 4 or 2 is ORed in depending on i(dialogAction). With
        // changed = 0 and i false, dirty is 2, and 2 and 0x5b is 2, not 18, so the else branch
        // runs.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as c).i(dialogAction)) 4 else 2) else changed
        // Skips recomposition when nothing relevant changed
        if ((dirty and 0x5b) == 18 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("com.zennera.precisevolume.ui.tasker.VolumePresetChooserDialog.<anonymous> (TaskerConfig.kt:755)")
            }
            val composerImpl = composer as c
            composerImpl.a0(-1981419886)
            // Boolean or does not short-circuit, so i is called on both functions even when the
            // first call returns true.
            val invalid = composerImpl.i(dialogAction) or composerImpl.i(onDismissRequest)
            val dismiss = onDismissRequest
            // Remembered click handler, recreated only when its inputs change
            var remembered = composerImpl.P()
            // A new handler is built and stored with m0 when either input counts as changed or the
            // slot holds UiConstants.emptySlot; otherwise the old object and the functions it
            // captured are reused.
            if (invalid || remembered === UiConstants.emptySlot) {
                remembered = object : Function0<Any?> {
                    override fun invoke() {
                        // dialogAction gets a function rather than a finished dismissal, so
                        // dialogAction decides whether and when onDismissRequest runs.
                        dialogAction.invoke(object : Function0<Any?> {
                            override fun invoke() {
                                dismiss.invoke()
                            }
                        })
                    }
                }
                composerImpl.m0(remembered)
            }
            val onClick = remembered as Function0<Any?>
            composerImpl.t(false)
            d.u(
                onClick,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                TaskerConfigComposables.taskerConfigLambda13,
                composerImpl,
                805306368,
                510
            )
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd()
            }
        }
    }
}
