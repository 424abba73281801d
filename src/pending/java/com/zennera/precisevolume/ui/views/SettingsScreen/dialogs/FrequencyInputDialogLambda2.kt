/*
 * Three-argument body with the same shape as FrequencyInputDialogLambda1: it ignores its first
 * argument, returns Unit and, when not skipped, shows one string resource through w10.b. Only the
 * resource number and the label given to If.k differ.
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

internal object FrequencyInputDialogLambda2 : Lambda<Any?>(3), eu {
    override fun f(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val composer = composerArg as Composer
        // changed = 0x10 makes the mask test equal 16, so skipping depends on B(); any value with
        // 0x40 or 0x01 also set, such as 0x50, fails the test.
        val changed = (changedArg as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0x51 == 16 && (composer as androidx.compose.runtime.c).B()) {
            (composer as androidx.compose.runtime.c).R()
        } else {
            if (If.g()) {
                If.k("com.zennera.precisevolume.ui.views.SettingsScreen.dialogs.ComposableSingletons\$FrequencyInputDialogKt.lambda-2.<anonymous> (FrequencyInputDialog.kt:47)")
            }
            val localContext = AndroidCompositionLocals_androidKt.b_3
            // This cast runs on every call that is not skipped, so a composer that is not
            // androidx.compose.runtime.c throws ClassCastException here.
            val composerImpl = composer as androidx.compose.runtime.c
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
