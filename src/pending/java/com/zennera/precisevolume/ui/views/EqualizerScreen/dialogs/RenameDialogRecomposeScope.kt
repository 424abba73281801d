/*
 * j re-runs EqualizerDialogs.showRenameDialog with the captured name, callbacks and visible flag,
 * passing the given composer and ignoring its second argument.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import unnamed.k31
import unnamed.kk0
import androidx.compose.runtime.Composer

internal class RenameDialogRecomposeScope(
    private val changed: Int,
    private val name: String,
    private val onDismissRequest: Function0<Any?>,
    private val onConfirm: Function1<Any?, Any?>,
    private val visible: Boolean,
) : kk0 {
    override fun j(
        composer: Any?,
        unused: Any?,
    ): Any? {
        // changed or 1 forces the lowest bit on: 6 becomes 7, while 7 stays 7.
        EqualizerDialogs.showRenameDialog(
            k31.D(changed or 1),
            composer as Composer,
            name,
            onDismissRequest,
            onConfirm,
            visible,
        )
        return Unit
    }
}
