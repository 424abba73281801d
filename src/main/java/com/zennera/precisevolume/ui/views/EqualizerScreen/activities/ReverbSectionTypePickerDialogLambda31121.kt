package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda

// Radio button click: reports the chosen reverb type without closing the popup.
internal class ReverbSectionTypePickerDialogLambda31121(
    private val index: Int,
    private val onReverbRoomSizeChosen: Function1<Any?, Any?>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        // Unlike the row click, this leaves the popup open and only reports the index.
        onReverbRoomSizeChosen.invoke(index)
        return Unit
    }
}
