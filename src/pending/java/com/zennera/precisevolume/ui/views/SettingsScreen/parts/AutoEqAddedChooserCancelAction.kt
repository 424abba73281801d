/*
 * On a click, hands dialogScope a wrapper that calls onDismissRequest; when that wrapper runs is
 * up to dialogScope.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.DialogScope

internal class AutoEqAddedChooserCancelAction(
    private val dialogScope: DialogScope,
    private val onDismissRequest: Function0<Any?>,
) : Function0<Any?> {
    override operator fun invoke() {
        dialogScope(
            AutoEqAddedChooserCancelDismissAction(onDismissRequest = onDismissRequest),
        )
    }
}
