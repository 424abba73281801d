/*
 * Action that closes the three-dot menu by writing false to its shared state flag.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState

internal class HideMenuAction(private val show3DotMenu: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        show3DotMenu.value = false
    }
}
