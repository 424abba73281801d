/*
 * Closes the secondary dialog by setting the view model's secondaryDialogVisible to false, with no
 * other effect.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.DateTimeAutomationViewModel

internal class DateTimeLambda23(
  private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
) : Function0<Any?> {
  override fun invoke(): Any {
    dateTimeAutomationViewModel.secondaryDialogVisible.setValue(false)
    return Unit
  }
}
