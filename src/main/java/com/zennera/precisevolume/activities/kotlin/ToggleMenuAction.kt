/*
 * Action that flips the three-dot menu's shared visibility flag, opening a closed menu and closing
 * an open one on each call.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState

internal class ToggleMenuAction : Function0<Unit> {
    private val show3DotMenu: MutableState<Boolean>

    constructor(show3DotMenu: MutableState<Boolean>) {
        this.show3DotMenu = show3DotMenu
    }

    override fun invoke() {
        show3DotMenu.value = !show3DotMenu.value
    }
}
