/*
 * Click handler for Cancel. It only passes the action a callback that hides the rename dialog, so
 * no name is saved.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.DateTimeAutomationViewModel

internal class DateTimeLambda21_1(
  private val it: Function1<Any?, Any?>,
  private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
) : Function0<Any?> {
  override fun invoke(): Any {
    it.invoke(DateTimeLambda21_1_1(dateTimeAutomationViewModel))
    return Unit
  }
}
