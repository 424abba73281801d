/*
 * Closing action for the overflow menu: ProfileEditorMenuItems remembers it as the dismiss
 * handler, and each invoke sets show3DotMenu false and returns Unit.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.MutableValueState

/** Overflow menu dismiss: clear show3DotMenu. */
internal class ProfileEditorDismiss(
    private val show3DotMenu: androidx.compose.runtime.MutableState<Boolean>,
) : Function0<Any?> {
    override fun invoke(): Any {
        show3DotMenu.value = false
        return Unit
    }
}
