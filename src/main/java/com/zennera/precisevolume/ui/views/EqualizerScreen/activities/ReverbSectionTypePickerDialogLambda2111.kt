package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda

// Forwards to the dialog's dismiss callback once the popup has been closed.
internal class ReverbSectionTypePickerDialogLambda2111(
    private val onDismissRequest: Function0<Any?>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        // When this runs depends on onPopupChange, which receives this object instead of
        // dismissing itself.
        onDismissRequest.invoke()
        return Unit
    }
}
