/*
 * Wraps the day/night switcher's observable visibility flag in a no-argument callback that sets it
 * when invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import kotlin.Unit
import unnamed.ObservableState

internal class DayNightDialogPopupOpen(
    private val showingDayNightSwitcherDialog: ObservableState
) : Function0<Any?> {
    /**
     * Shows the day/night switcher dialog. ShowingDayNightDialogDismiss closes it again.
     */
    override operator fun invoke(): Any {
        showingDayNightSwitcherDialog.setValue(true)
        // Unit is returned to satisfy the Function0<Any?> contract.
        return Unit
    }
}
