/*
 * Composes the dismiss button of the same error dialog, mirroring ConfirmDialogContent. The
 * differences are that the click handler is an OpenSettingsActionAlt, which skips the AppLogger
 * call, and that the button content is DisplayOverOtherAppsErrorButtons.dismissContent. The
 * handler is stored between calls and rebuilt only when its inputs are flagged.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.material3.d
import androidx.compose.runtime.c
import unnamed.ComposeTracer
import unnamed.ComposerEmpty
import unnamed.Composer

internal class ConfirmDialogContentAlt(
    private val onDismissRequest: () -> Unit
) : ((() -> Unit) -> Unit, Composer, Int) -> Unit {
    override fun invoke(it: (() -> Unit) -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        // This bit test matches ConfirmDialogContent. For example, changed 0 with i(it) false
        // gives dirty 2, and 2 masked by 91 is 2, which is not 18.
        if (dirty and 14 == 0) {
            dirty = dirty or (if ((composer as c).i(it)) 4 else 2)
        }
        if (dirty and 91 != 18 || !(composer as c).B()) {
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(
                    "com.zennera.precisevolume.ui.views.SettingsScreen.parts.DisplayOverOtherAppsError.<anonymous> (DisplayOverOtherAppsError.kt:38)"
                )
            }
            val composerImpl = composer as c
            composerImpl.X(-1649041071)
            val invalid = ((dirty and 14) == 4) or composerImpl.g(onDismissRequest)
            var remembered = composerImpl.L()
            // The handler is rebuilt when the mask-14 bits equal 4, when g(onDismissRequest) is
            // true, or when nothing was stored yet. Otherwise the earlier OpenSettingsActionAlt is
            // reused.
            if (invalid || remembered === ComposerEmpty.EMPTY) {
                remembered = OpenSettingsActionAlt(onDismissRequest, it)
                composerImpl.i0(remembered)
            }
            val onClick = remembered as () -> Unit
            composerImpl.p(false)
            d.f(onClick, null, false, null, null, null, DisplayOverOtherAppsErrorButtons.dismissContent, composerImpl, 805306368, 510)
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd()
            }

        } else {
            (composer as c).R()
        }
    }
}
