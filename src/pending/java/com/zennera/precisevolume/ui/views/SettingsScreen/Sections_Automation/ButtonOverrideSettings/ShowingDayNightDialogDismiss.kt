/*
 * Callback that sets its own day-night switcher state to false. It leaves the accent chooser state
 * untouched.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import kotlin.Unit
import unnamed.ObservableState

internal class ShowingDayNightDialogDismiss(
    private val showingDayNightSwitcherDialog: ObservableState
) : Function0<Any?> {
    override operator fun invoke(): Any {
        showingDayNightSwitcherDialog.setValue(false)
        return Unit
    }
}
