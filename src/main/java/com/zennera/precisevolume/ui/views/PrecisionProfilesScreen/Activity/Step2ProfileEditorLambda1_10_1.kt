/*
 * Dismiss action for the device-not-found dialog: it sets the shared showErrorDeviceNotFoundDialog
 * state to false.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.MutableBooleanState

internal class Step2ProfileEditorLambda1_10_1(private val showErrorDeviceNotFoundDialog: MutableBooleanState): Function0<Any?> {
    override fun invoke() {
        showErrorDeviceNotFoundDialog.value = false
    }
}
