/*
 * Opening action: runs onClicked first, then sets showDialog to true so the dialog appears after
 * the caller's handler.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState

internal class SettingsEqualizerPresetChooserOnClick(private val showDialog: MutableBooleanState, private val onClicked: Function0<Any?>) :
    Function0<Any?> {
    override fun invoke() {
        onClicked.invoke()
        showDialog.value = true
    }
}
