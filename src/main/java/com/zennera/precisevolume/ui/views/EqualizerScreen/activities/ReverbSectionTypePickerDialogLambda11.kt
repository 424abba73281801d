/*
 * Calls the captured onDismissRequest each time it is invoked and returns Unit, so the dialog's
 * dismiss callback runs once per call.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda

// Forwards to the dialog's dismiss callback.
internal class ReverbSectionTypePickerDialogLambda11(
    private val onDismissRequest: Function0<Any?>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        onDismissRequest.invoke()
        return Unit
    }
}
