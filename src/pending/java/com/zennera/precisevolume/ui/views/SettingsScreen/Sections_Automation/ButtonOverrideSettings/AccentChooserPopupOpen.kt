/*
 * Callback that sets the shared show-dialog state to true, opening the chooser.
 * AccentChooserAnimatedContent remembers one instance of it as its row click.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import kotlin.Unit
import unnamed.ObservableState

internal class AccentChooserPopupOpen(
    private val showPopupDialogAccentChooserDialog: ObservableState
) : Function0<Any?> {
    override operator fun invoke(): Any {
        showPopupDialogAccentChooserDialog.setValue(true)
        return Unit
    }
}
