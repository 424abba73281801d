package com.zennera.precisevolume.ui.general.dialogs

import unnamed.ColorValue

internal class TemplateAndWheelComboConfirmColorAltLambda(private val onConfirmColor: (ColorValue) -> Unit) :
    (ColorValue) -> Unit {
    /**
     * Passes the chosen color through to onConfirmColor unchanged.
     */
    override fun invoke(color: ColorValue) {
        onConfirmColor.invoke(color)
    }
}
