/*
 * Flips the shared show3DotMenu boolean. The cast throws if the holder contains a non-Boolean
 * value.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import unnamed.MutableValue

internal class ToggleMenuAction(private val show3DotMenu: MutableValue) : () -> Unit {
    override fun invoke() { show3DotMenu.value = !(show3DotMenu.value as Boolean) }
}
