/*
 * Click handler for the overwrite menu entry: it sets showOverwriteDialog to true, the flag
 * PresetOverlayContent reads for the overwrite dialog, and closes the dropdown by clearing
 * show3DotMenu.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState

internal class ShowOverwriteDialogAction(
    private val showOverwriteDialog: MutableBooleanState,
    private val show3DotMenu: MutableBooleanState
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        showOverwriteDialog.value = true
        show3DotMenu.value = false
        return Unit
    }
}
