package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.DateTimeAutomationViewModel
import unnamed.ZeroArgFunction

/**
 * Only hides the rename dialog and returns Unit.
 */
internal class DateTimeLambda19(
  private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
) : ZeroArgFunction {
  override fun invoke(): Any {
    dateTimeAutomationViewModel.renameDialogVisible.setValue(false)
    return Unit
  }
}
