/*
 * Callback that hides the accent chooser by setting the shared show-dialog state to false, the
 * same effect as both dismiss callbacks above.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import kotlin.Unit
import unnamed.ObservableState

internal class ShowAccentChooserDismissed(
    private val showPopupDialogAccentChooserDialog: ObservableState
) : Function0<Any?> {
    override operator fun invoke(): Any {
        showPopupDialogAccentChooserDialog.setValue(false)
        return Unit
    }
}
