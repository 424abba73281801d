/*
 * Draws a text button for a callback. A dirty mask built from the change mask picks either the
 * skip path or the body, and the body hands d.u a click handler that wraps the callback, with
 * ProfilesListComposables.textButtonContent as content.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.d
import androidx.compose.runtime.c
import kotlin.jvm.internal.Lambda
import unnamed.ComposeConstants
import androidx.compose.runtime.Composer
import unnamed.CompositionTrace

/** Text button whose click handler is remembered for the callback passed in. */
internal object ComposableSingletons_Step1_ProfilesListKt_lambda_19_1 : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(callbackArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val callback = callbackArg as Function1<Any?, Any?>
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // i(callback) is checked only when bits 1 to 3 of changed are clear, adding 4 if it is
        // true and 2 if not. For example, changed 16 with a false result gives 18, which passes
        // the 0x5b test below, while changed 0 gives 2 or 4 and always runs the body.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as c).i(callback)) 4 else 2) else changed
        // Inputs unchanged and skipping allowed: jump to the end of the group.
        if ((dirty and 0x5b) == 18 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.begin("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.ComposableSingletons\$Step1_ProfilesListKt.lambda-19.<anonymous> (Step1_ProfilesList.kt:523)")
            }
            val composerImpl = composer as c
            composerImpl.a0(-2072803860)
            val callbackChanged = composerImpl.i(callback)
            var remembered: Any? = composerImpl.P()
            // A new handler is built and stored through m0 only if i(callback) returned true or
            // P() gave ComposeConstants.EMPTY; otherwise the handler returned by P() is reused.
            if (callbackChanged || remembered === ComposeConstants.EMPTY) {
                remembered = ComposableSingletons_Step1_ProfilesListKt_lambda_19_1_1_1(callback)
                composerImpl.m0(remembered)
            }
            val onClick = remembered as Function0<Any?>
            composerImpl.t(false)
            d.u(onClick, null, false, null, null, null, null, null, null, ProfilesListComposables.textButtonContent, composerImpl, 805306368, 510)
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.end()
            }
        }
        return Unit
    }
}
