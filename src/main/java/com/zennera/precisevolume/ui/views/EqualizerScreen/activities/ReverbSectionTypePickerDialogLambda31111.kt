package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda

// Forwards to the dialog's dismiss callback once the popup has been closed.
internal class ReverbSectionTypePickerDialogLambda31111(
    private val onDismissRequest: Function0<Any?>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        // This is passed to onPopupChange, so dismissal follows the popup closing rather than the
        // click itself.
        onDismissRequest.invoke()
        return Unit
    }
}
