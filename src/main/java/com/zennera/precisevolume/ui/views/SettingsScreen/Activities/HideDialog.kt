/*
 * Callback that only clears the shared dialog flag and calls nothing else.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState

internal class HideDialog(
    private val showDialog: MutableBooleanState
) : Function0<Any?> {
    override fun invoke(): Any {
        showDialog.value = false
        return Unit
    }
}
