/*
 * Dismiss callback that sets the shared dialog flag to false; RunWithDialogDismiss hands it to its
 * wrapped function.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState

internal class HideDialogOnDismiss(
    private val showDialog: MutableBooleanState
) : Function0<Any?> {
    override fun invoke(): Any {
        showDialog.value = false
        return Unit
    }
}
