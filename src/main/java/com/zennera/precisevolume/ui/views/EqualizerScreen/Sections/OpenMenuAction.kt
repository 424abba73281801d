/*
 * Opens the menu by setting the shared menu-showing state to true on each invoke.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.MutableBooleanState

internal class OpenMenuAction(
    private val menuShowing: MutableBooleanState,
) : () -> Unit {
    override fun invoke() {
        menuShowing.value = true
    }
}
