/*
 * Handles a click on one row of the reverb type list: it closes the popup, handing over a
 * dismiss-forwarding lambda, and then reports this row's index.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda

// Row click: closes the popup and reports the chosen reverb type.
internal class ReverbSectionTypePickerDialogLambda3111(
    private val index: Int,
    private val onDismissRequest: Function0<Any?>,
    private val onPopupChange: Function1<Any?, Any?>,
    private val onReverbRoomSizeChosen: Function1<Any?, Any?>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        // The popup change is issued before the index is reported, so onReverbRoomSizeChosen runs
        // after the close request has been made.
        onPopupChange.invoke(ReverbSectionTypePickerDialogLambda31111(onDismissRequest))
        onReverbRoomSizeChosen.invoke(index)
        return Unit
    }
}
