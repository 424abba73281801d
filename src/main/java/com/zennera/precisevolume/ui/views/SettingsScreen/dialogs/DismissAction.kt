package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import unnamed.ActionCallback

/**
 * Wraps onDismissRequest so it can be passed on as an action; invoking it runs the callback and
 * returns Unit.
 */
internal class DismissAction(private val onDismissRequest: ActionCallback) : ActionCallback {
    override fun invoke(): Any {
        onDismissRequest.invoke()
        return Unit
    }
}
