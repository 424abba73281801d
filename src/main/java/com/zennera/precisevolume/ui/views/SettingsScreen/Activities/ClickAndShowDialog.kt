/*
 * Click handler that runs the caller's onClicked first, then sets the shared dialog flag to true
 * so the preset dialog opens.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState

internal class ClickAndShowDialog(
    private val onClicked: Function0<Any?>,
    private val showDialog: MutableBooleanState
) : Function0<Any?> {
    override fun invoke(): Any {
        onClicked.invoke()
        showDialog.value = true
        return Unit
    }
}
