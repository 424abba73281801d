package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.DateTimeAutomationViewModel
import unnamed.ZeroArgFunction

/**
 * Only hides the secondary dialog. Rename dialog state is left as it is.
 */
internal class DateTimeLambda23(
  private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
) : ZeroArgFunction {
  override fun invoke(): Any {
    dateTimeAutomationViewModel.secondaryDialogVisible.setValue(false)
    return Unit
  }
}
