/*
 * When invoked, gives the stored DialogScope a PickerDismissCallback wrapping onDismissRequest
 * rather than calling onDismissRequest directly.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import unnamed.DialogScope

internal class PickerDismissRequest(
    private val onDismissRequest: Function0<Any?>,
    private val it: DialogScope
) : Function0<Any?> {
    override fun invoke() {
        it.invoke(
            PickerDismissCallback(
                onDismissRequest = onDismissRequest
            )
        )
    }
}
