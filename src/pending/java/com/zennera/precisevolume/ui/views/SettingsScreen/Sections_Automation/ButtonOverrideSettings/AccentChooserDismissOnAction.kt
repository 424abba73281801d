/*
 * Callback that hides the accent chooser by setting the shared show-dialog state to false.
 * AccentChooserActionClick hands it to its dialog scope.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import kotlin.Unit
import unnamed.ObservableState

internal class AccentChooserDismissOnAction(
    private val showPopupDialogAccentChooserDialog: ObservableState
) : Function0<Any?> {
    override operator fun invoke(): Any {
        showPopupDialogAccentChooserDialog.setValue(false)
        return Unit
    }
}
