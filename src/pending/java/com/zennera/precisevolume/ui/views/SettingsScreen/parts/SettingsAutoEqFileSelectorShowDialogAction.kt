package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.ActionCallback
import unnamed.ObservableState

internal class SettingsAutoEqFileSelectorShowDialogAction(
    private val showThing: ObservableState<Boolean>,
) : ActionCallback {
    /**
     * Sets the shared flag to true; the hide action resets it.
     */
    override operator fun invoke(): Unit { showThing.value = true }
}
