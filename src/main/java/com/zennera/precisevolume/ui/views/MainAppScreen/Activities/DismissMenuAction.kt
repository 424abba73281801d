/*
 * Closes the three-dot menu by writing false into the shared show3DotMenu value.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import unnamed.MutableValue

internal class DismissMenuAction(private val show3DotMenu: MutableValue) : () -> Unit {
    override fun invoke() {
        show3DotMenu.value = false
    }
}
