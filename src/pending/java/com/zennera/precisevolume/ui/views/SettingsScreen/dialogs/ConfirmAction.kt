/*
 * Hands the DialogScope a dismiss callback, then passes the shared input text, read as an integer,
 * to onConfirm.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import kotlin.jvm.internal.Ref
import unnamed.DialogScope
import unnamed.ObservableState

internal class ConfirmAction(
    private val onDismissRequest: Function0<Any?>,
    private val it: DialogScope,
    private val onConfirm: DialogScope,
    private val inputText: Ref.ObjectRef<ObservableState>
) : Function0<Any?> {
    override fun invoke() {
        it.invoke(ConfirmDismissCallback(
            onDismissRequest = onDismissRequest
        ))
        // Falls back to 500 when the text is not a valid number
        val millis = (inputText.element.value as String).toIntOrNull() ?: 500
        onConfirm.invoke(millis)
    }
}
