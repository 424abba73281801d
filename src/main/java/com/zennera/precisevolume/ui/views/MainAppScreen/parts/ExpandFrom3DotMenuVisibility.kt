/*
 * Sets the given visibility state to true; repeat calls leave it true.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.StateDelegate

fun showExpandFrom3DotMenu(visible: StateDelegate<Boolean>) {
    visible.value = true
}
