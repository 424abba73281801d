/*
 * Renders a call to androidx.compose.material3.d.f for a content lambda that receives a function
 * `it`, using a DialogDismissClick as the click handler. When clicked, that handler passes `it` a
 * DismissAction built from onDismissRequest, so `it` decides when the dismiss callback runs. The
 * handler is kept through the composer and rebuilt only when `consume` is true or the stored value
 * is ComposerEmpty.value.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import unnamed.ComposeTracer
import androidx.compose.runtime.Composer
import unnamed.ComposerEmpty
import unnamed.TriCallback

internal class ChooserDialogContent(private val onDismissRequest: Function0<Any?>) : TriCallback {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val it = p0 as Function1<Any?, Any?>
        val composer = p1 as Composer
        var changed = (p2 as Number).toInt()
        // When bits 0xe of changed are all clear, the result of c.i(it) picks 4 or 2 to OR in; for
        // example, changed 0 with i returning true becomes 4.
        if ((changed and 0xe) == 0) {
            changed = changed or (if ((composer as androidx.compose.runtime.c).i(it)) 4 else 2)
        }
        // Skip when nothing this content reads has changed
        if ((changed and 0x5b) == 18 && (composer as androidx.compose.runtime.c).B()) {
            (composer as androidx.compose.runtime.c).R()
        } else {
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceStart("com.zennera.precisevolume.ui.views.SettingsScreen.dialogs.ListItemChooserDialog.<anonymous> (ListItemChooserDialog.kt:41)")
            }
            val c2 = composer as androidx.compose.runtime.c
            c2.X(1712795570)
            // Bits 0xe equal to 4 force a new handler even when c2.g(onDismissRequest) returns
            // false.
            val consume = ((changed and 0xe) == 4) or c2.g(onDismissRequest)
            val dismiss = onDismissRequest
            var value = c2.L()
            if (consume || value === ComposerEmpty.value) {
                value = DialogDismissClick(dismiss, it)
                c2.i0(value)
            }
            val onClick = value as Function0<Any?>
            c2.p(false)
            androidx.compose.material3.d.f(onClick, null, false, null, null, null, ListItemChooserDialogSingletons.dismissButtonContent, c2, 805306368, 510)
            if (ComposeTracer.isTracing()) {
                ComposeTracer.traceEnd()
            }
        }
        return Unit
    }
}

private class DialogDismissClick(private val onDismissRequest: Function0<Any?>, private val it: Function1<Any?, Any?>) : Function0<Any?> {
    override fun invoke(): Any {
        it.invoke(DismissAction(onDismissRequest))
        return Unit
    }
}
