package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.DateTimeAutomationViewModel
import unnamed.ZeroArgFunction

/**
 * Only hides the rename dialog. The cancel button's click handler passes it on.
 */
internal class DateTimeLambda21_1_1(
  private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
) : ZeroArgFunction {
  override fun invoke(): Any {
    dateTimeAutomationViewModel.renameDialogVisible.setValue(false)
    return Unit
  }
}
