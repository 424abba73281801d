package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda

// Click handler of the dialog button: closes the popup, then dismisses.
internal class ReverbSectionTypePickerDialogLambda211(
    private val onDismissRequest: Function0<Any?>,
    private val onPopupChange: Function1<Any?, Any?>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        // Dismissal is not called here. It is handed to onPopupChange as a callback, so the popup
        // decides when it runs.
        onPopupChange.invoke(ReverbSectionTypePickerDialogLambda2111(onDismissRequest))
        return Unit
    }
}
