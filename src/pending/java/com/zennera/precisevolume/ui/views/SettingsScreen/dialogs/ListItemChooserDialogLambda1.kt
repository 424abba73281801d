/*
 * Three-argument body that returns Unit and, when not skipped, makes only the paired If calls,
 * emitting no text of its own.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import unnamed.If
import unnamed.eu

internal object ListItemChooserDialogLambda1 : Lambda<Any?>(3), eu {
    override fun f(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val composer = composerArg as Composer
        // Mask 0x51 must equal 16, so changed = 16 may skip and changed = 0x11 does not.
        val changed = (changedArg as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0x51 == 16 && (composer as androidx.compose.runtime.c).B()) {
            (composer as androidx.compose.runtime.c).R()
        } else {
            // Nothing else runs in this branch, so skipping or not changes only whether the If
            // calls are made.
            if (If.g()) {
                If.k("com.zennera.precisevolume.ui.views.SettingsScreen.dialogs.ComposableSingletons\$ListItemChooserDialogKt.lambda-1.<anonymous> (ListItemChooserDialog.kt:49)")
            }
            if (If.g()) {
                If.j()
            }
        }
        return Unit
    }
}
