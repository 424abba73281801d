package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda
import unnamed.ZeroArgFunction

// Forwards to the dialog's dismiss callback.
internal class ReverbSectionTypePickerDialogLambda11(
    private val onDismissRequest: ZeroArgFunction
) : Lambda<Any?>(0), ZeroArgFunction {
    override fun invoke(): Any {
        // This holds no state of its own, so every call reaches onDismissRequest directly.
        onDismissRequest.invoke()
        return Unit
    }
}
