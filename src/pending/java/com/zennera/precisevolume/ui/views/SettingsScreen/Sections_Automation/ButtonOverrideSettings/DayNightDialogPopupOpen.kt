package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import kotlin.Unit
import unnamed.ActionCallback
import unnamed.ObservableState

internal class DayNightDialogPopupOpen(
    private val showingDayNightSwitcherDialog: ObservableState
) : ActionCallback {
    /**
     * Shows the day/night switcher dialog. ShowingDayNightDialogDismiss closes it again.
     */
    override operator fun invoke(): Any {
        showingDayNightSwitcherDialog.setValue(true)
        return Unit
    }
}
