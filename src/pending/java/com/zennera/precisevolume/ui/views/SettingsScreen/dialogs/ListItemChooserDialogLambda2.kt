/*
 * Three-argument body that ignores its first argument and returns Unit; unless skipped, it loads a
 * string resource through the Context read from the composer and passes the text to w10.b. The
 * If.k and If.j calls are paired under If.g.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.jvm.internal.Lambda
import np.NPFog
import androidx.compose.runtime.Composer
import unnamed.If
import unnamed.eu
import unnamed.u00
import unnamed.w10

internal object ListItemChooserDialogLambda2 : Lambda<Any?>(3), eu {
    override fun f(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // composerArg must be a Composer that is also androidx.compose.runtime.c, or either cast throws
        // ClassCastException.
        val composer = composerArg as Composer
        // The test keeps bits 0x40, 0x10 and 0x01 and needs the result 16: changed = 0x10 may
        // skip, and 0x50 or 0x11 renders.
        val changed = (changedArg as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0x51 == 16 && (composer as androidx.compose.runtime.c).B()) {
            (composer as androidx.compose.runtime.c).R()
        } else {
            if (If.g()) {
                If.k("com.zennera.precisevolume.ui.views.SettingsScreen.dialogs.ComposableSingletons\$ListItemChooserDialogKt.lambda-2.<anonymous> (ListItemChooserDialog.kt:46)")
            }
            val localContext = AndroidCompositionLocals_androidKt.b_3
            val composerImpl = composer as androidx.compose.runtime.c
            // This number is the same one used by FrequencyInputDialogLambda2, so both bodies show
            // the same resource text, and changing one does not change the other.
            val text: String = (composerImpl.k(localContext) as Context).getString(NPFog.d(2117562941))
            w10.b(text, null, 0L, 0L, null, u00.i, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 12582912, 0,
                262014)
            if (If.g()) {
                If.j()
            }
        }
        return Unit
    }
}
