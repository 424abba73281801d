/*
 * Two-argument body that returns Unit; unless skipped, it passes the text of R.string.info_custom,
 * obtained through lE.I, to w10.b with u00.j where the other dialogs pass u00.i.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import com.zennera.precisevolume.R
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import unnamed.If
import unnamed.du
import unnamed.lE
import unnamed.u00
import unnamed.w10

internal object FrequencyInputDialogLambda3 : Lambda<Any?>(2), du {
    override fun m(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val composer = composerArg as Composer
        // Skip when nothing changed and the composer allows skipping
        if ((changedArg as Number).toInt() and 0xb == 2 && (composer as androidx.compose.runtime.c).B()) {
            (composer as androidx.compose.runtime.c).R()
        } else {
            if (If.g()) {
                If.k("com.zennera.precisevolume.ui.views.SettingsScreen.dialogs.ComposableSingletons\$FrequencyInputDialogKt.lambda-3.<anonymous> (FrequencyInputDialog.kt:39)")
            }
            // The composer is passed uncast here, so the cast to androidx.compose.runtime.c
            // happens only when the mask test matches.
            w10.b(lE.I(R.string.info_custom, composer), null, 0L, 0L, null, u00.j, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 12582912, 0, 262014)
            if (If.g()) {
                If.j()
            }
        }
        return Unit
    }
}
