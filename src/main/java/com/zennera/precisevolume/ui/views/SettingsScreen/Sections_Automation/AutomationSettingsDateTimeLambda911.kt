/*
 * Zero-argument callback that sets the shared showRepeatEveryDialog state to true each time it
 * runs, then returns Unit.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.MutableBooleanState

class AutomationSettingsDateTimeLambda911(
    private val showRepeatEveryDialog: MutableBooleanState,
) : Function0<Any?> {
    override fun invoke(): Any? {
        showRepeatEveryDialog.value = true
        return Unit
    }
}
