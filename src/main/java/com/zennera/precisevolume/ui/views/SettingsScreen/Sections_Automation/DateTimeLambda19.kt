/*
 * Closes the rename dialog by setting the view model's renameDialogVisible to false, with no other
 * effect.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.DateTimeAutomationViewModel

internal class DateTimeLambda19(
  private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
) : Function0<Any?> {
  override fun invoke(): Any {
    dateTimeAutomationViewModel.renameDialogVisible.setValue(false)
    return Unit
  }
}
