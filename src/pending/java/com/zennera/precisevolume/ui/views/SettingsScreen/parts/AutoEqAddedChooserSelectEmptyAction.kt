/*
 * Calls onFileSelected with an empty string and then onDismissRequest, in that order, each time it
 * is invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.DialogScope

internal class AutoEqAddedChooserSelectEmptyAction(
    private val onFileSelected: DialogScope,
    private val onDismissRequest: Function0<Any?>,
) : Function0<Any?> {
    override operator fun invoke() {
        onFileSelected("")
        onDismissRequest()
    }
}
