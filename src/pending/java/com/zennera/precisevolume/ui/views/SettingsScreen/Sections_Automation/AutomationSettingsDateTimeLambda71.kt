/*
 * Single-argument callback that stores a numeric selection mode in the shared
 * selectionEqualizerPresetsMode state and, when a profile is expanded, copies it onto that
 * DateTimeProfile's selectionMode.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.DateTimeProfile
import unnamed.MutableBooleanState
import unnamed.ObservableState

class AutomationSettingsDateTimeLambda71(
    private val selectionEqualizerPresetsMode: MutableBooleanState,
    private val currentlyExpandedProfile: ObservableState,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The argument must be a Number, or the cast throws ClassCastException.
        val selectedMode = (p1 as Number).toInt()
        selectionEqualizerPresetsMode.value = selectedMode
        (currentlyExpandedProfile.value as DateTimeProfile?)?.let { it.selectionMode = selectedMode }
        return Unit
    }
}
