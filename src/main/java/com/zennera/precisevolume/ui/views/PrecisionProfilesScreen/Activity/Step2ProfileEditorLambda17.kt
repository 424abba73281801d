/*
 * Runs as a three-argument lambda whose first argument is a callback. It builds a click handler
 * from that callback and the showForceActivateMenu state, and passes the handler with
 * ProfileEditorSingletons.textButtonContent to androidx.compose.material3.d.u. The handler is kept
 * in the composer's slot and is rebuilt only when an input changes or the slot is still empty.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import kotlin.jvm.internal.Lambda
import unnamed.ComposeConstants
import unnamed.CompositionTracer
import unnamed.MutableBooleanState

/** Compose lambda function. */
@Suppress("KotlinFunctionalInterfaceSam", "unused", "UNUSED_PARAMETER")
internal class Step2ProfileEditorLambda17(private val showForceActivateMenu: MutableBooleanState) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(it: Any?, composer: Any?, changed: Any?): Any {
        val callback = it as Function1<Any?, Any?>
        val composerImpl = composer as androidx.compose.runtime.c
        val changedFlags = (changed as Number).toInt()
        var dirty = changedFlags
        // If the caller set none of the bits under mask 0xe, dirty gets 4 when
        // composerImpl.i(callback) returns true and 2 otherwise. For example, changed = 0 with a
        // true result gives dirty = 4.
        if ((changedFlags and 0xe) == 0) {
            dirty = changedFlags or (if (composerImpl.i(callback)) 4 else 2)
        }
        // The body is bypassed only when dirty masked with 0x5b is exactly 18 and G() is true.
        // dirty = 18 gives 18 and can bypass; dirty = 4 gives 0 and always draws.
        if ((dirty and 0x5b) == 18 && composerImpl.G()) {
            composerImpl.U()
        } else {
            if (CompositionTracer.isTracing()) {
                CompositionTracer.traceStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step2_ProfileEditor.<anonymous>.<anonymous> (Step2_ProfileEditor.kt:682)")
            }
            composerImpl.a0(-1513699270)
            // The cached handler from P() is reused unless i or g returns true for the callback or
            // for showForceActivateMenu, or the slot holds ComposeConstants.emptySlot.
            val inputsChanged = composerImpl.i(callback) or composerImpl.g(showForceActivateMenu)
            var onClick = composerImpl.P()
            if (inputsChanged || onClick === ComposeConstants.emptySlot) {
                // A new handler captures the current callback, so reusing an old one after the
                // callback changed would keep calling the old callback.
                onClick = Step2ProfileEditorLambda17_1_1(callback, showForceActivateMenu)
                composerImpl.m0(onClick)
            }
            composerImpl.t(false)
            androidx.compose.material3.d.u(
                onClick as Function0<Any?>, null, false, null, null, null, null, null, null,
                ProfileEditorSingletons.textButtonContent, composerImpl, 805306368, 510
            )
            if (CompositionTracer.isTracing()) {
                CompositionTracer.traceEnd()
            }
        }
        return Unit
    }
}
