/*
 * On c, hands `it` a ConfirmDismissCallback, then passes renameText's current value to onConfirm.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import kotlin.jvm.internal.Ref
import unnamed.x91

internal class ConfirmRenameCallback(
    private val it: Function1<Any?, Any?>,
    private val onConfirm: Function1<Any?, Any?>,
    private val renameText: Ref.ObjectRef<x91>,
    private val onDismissRequest: Function0<Any?>,
) : Function0<Any?> {
    override fun c(): Any? {
        it.k(ConfirmDismissCallback(onDismissRequest))
        // Read at call time, so later edits to renameText reach onConfirm.
        onConfirm.k(renameText.element.value)
        return Unit
    }
}
