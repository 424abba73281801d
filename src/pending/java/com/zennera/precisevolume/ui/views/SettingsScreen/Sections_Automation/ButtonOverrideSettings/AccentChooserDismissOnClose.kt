/*
 * Callback that sets the shared show-dialog state to false. DayNightDialogActionClick passes it to
 * its dialog scope before resetting the accent color.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import kotlin.Unit
import unnamed.ObservableState

internal class AccentChooserDismissOnClose(
    private val showPopupDialogAccentChooserDialog: ObservableState
) : Function0<Any?> {
    override operator fun invoke(): Any {
        showPopupDialogAccentChooserDialog.setValue(false)
        return Unit
    }
}
