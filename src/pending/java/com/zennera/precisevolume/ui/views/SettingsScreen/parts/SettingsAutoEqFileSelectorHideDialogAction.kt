/*
 * Sets showThing.value to false whenever invoked, and repeated calls leave it false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.ObservableState

internal class SettingsAutoEqFileSelectorHideDialogAction(
    private val showThing: ObservableState<Boolean>,
) : Function0<Any?> {
    override operator fun invoke(): Unit { showThing.value = false }
}
