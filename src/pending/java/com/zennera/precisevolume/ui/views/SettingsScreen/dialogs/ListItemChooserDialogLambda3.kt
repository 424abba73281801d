/*
 * Two-argument body that returns Unit; unless skipped, it passes the text of
 * R.string.check_frequency_title, obtained through lE.I with the composer, to w10.b. The arguments
 * match FrequencyInputDialogLambda3 apart from the resource id and the If.k label.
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

internal object ListItemChooserDialogLambda3 : Lambda<Any?>(2), du {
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
                If.k("com.zennera.precisevolume.ui.views.SettingsScreen.dialogs.ComposableSingletons\$ListItemChooserDialogKt.lambda-3.<anonymous> (ListItemChooserDialog.kt:38)")
            }
            // Only u00.j and the resource id vary from the other calls; the trailing constants
            // 12582912, 0 and 262014 are the same across all five w10.b calls.
            w10.b(lE.I(R.string.check_frequency_title, composer), null, 0L, 0L, null, u00.j, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 12582912, 0, 262014)
            if (If.g()) {
                If.j()
            }
        }
        return Unit
    }
}
