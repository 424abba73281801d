/*
 * Counterpart of ProfileEditorDismiss: the top bar's More button runs it, setting show3DotMenu
 * true so that ProfileEditorMenuItems renders the menu expanded.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.MutableValueState

/** Overflow menu button: set show3DotMenu. */
internal class ProfileEditorMenuOpen(
    private val show3DotMenu: androidx.compose.runtime.MutableState<Boolean>,
) : Function0<Any?> {
    override fun invoke(): Any {
        show3DotMenu.value = true
        return Unit
    }
}
