package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda
import unnamed.OneArgFunction
import unnamed.ZeroArgFunction

// Row click: closes the popup and reports the chosen reverb type.
internal class ReverbSectionTypePickerDialogLambda3111(
    private val index: Int,
    private val onDismissRequest: ZeroArgFunction,
    private val onPopupChange: OneArgFunction,
    private val onReverbRoomSizeChosen: OneArgFunction
) : Lambda<Any?>(0), ZeroArgFunction {
    override fun invoke(): Any {
        // The click first asks for the popup to close with dismissal deferred, then reports the
        // chosen index, in this order.
        onPopupChange.invoke(ReverbSectionTypePickerDialogLambda31111(onDismissRequest))
        onReverbRoomSizeChosen.invoke(index)
        return Unit
    }
}
