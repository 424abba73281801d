/*
 * Callback that hides the overwrite dialog by setting showOverwriteDialog to false;
 * PresetOverlayContent passes it to OverwriteDialog.show.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState

internal class HideOverwriteDialogAction(
    private val showOverwriteDialog: MutableBooleanState
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        showOverwriteDialog.value = false
        return Unit
    }
}
