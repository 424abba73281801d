/*
 * Sets showThing.value to true whenever invoked, and repeated calls leave it true.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.ObservableState

internal class SettingsAutoEqFileSelectorShowDialogAction(
    private val showThing: ObservableState<Boolean>,
) : Function0<Any?> {
    override operator fun invoke(): Unit { showThing.value = true }
}
