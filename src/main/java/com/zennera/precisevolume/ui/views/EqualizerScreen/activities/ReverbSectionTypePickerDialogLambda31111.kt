package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda
import unnamed.ZeroArgFunction

// Forwards to the dialog's dismiss callback once the popup has been closed.
internal class ReverbSectionTypePickerDialogLambda31111(
    private val onDismissRequest: ZeroArgFunction
) : Lambda<Any?>(0), ZeroArgFunction {
    override fun invoke(): Any {
        // This is passed to onPopupChange, so dismissal follows the popup closing rather than the
        // click itself.
        onDismissRequest.invoke()
        return Unit
    }
}
