/*
 * Callback given to the Cancel button's action. When it runs, it sets renameDialogVisible to
 * false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.DateTimeAutomationViewModel

internal class DateTimeLambda21_1_1(
  private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
) : Function0<Any?> {
  override fun invoke(): Any {
    dateTimeAutomationViewModel.renameDialogVisible.setValue(false)
    return Unit
  }
}
