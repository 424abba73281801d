/*
 * Calls the wrapped function with a fresh HideDialogOnDismiss, which gives that function a way to
 * clear the shared dialog flag.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState

internal class RunWithDialogDismiss(
    private val it: Function1<Any?, Any?>,
    private val showDialog: MutableBooleanState
) : Function0<Any?> {
    override fun invoke(): Any {
        it.invoke(
            HideDialogOnDismiss(showDialog = showDialog)
        )
        return Unit
    }
}
