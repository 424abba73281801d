/*
 * On a click, hands dialogScope an AutoEqAddedChooserSelectEmptyAction, which passes an empty
 * string to onFileSelected and then calls onDismissRequest; no profile path is read here.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.DialogScope

internal class AutoEqAddedChooserConfirmAction(
    private val dialogScope: DialogScope,
    private val onFileSelected: DialogScope,
    private val onDismissRequest: Function0<Any?>,
) : Function0<Any?> {
    override operator fun invoke() {
        dialogScope(
            AutoEqAddedChooserSelectEmptyAction(
                onFileSelected = onFileSelected,
                onDismissRequest = onDismissRequest,
            ),
        )
    }
}
