/*
 * Click handler for Rename. It hands the action a callback that hides the rename dialog, then sets
 * the expanded profile's name, if there is one, to the current name input.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.DateTimeAutomationViewModel
import unnamed.DateTimeProfile
import unnamed.MutableBooleanState
import unnamed.ObservableState

internal class DateTimeLambda20_1(
  private val it: Function1<Any?, Any?>,
  private val currentlyExpandedProfile: ObservableState<*>,
  private val nameInput: MutableBooleanState,
  private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
) : Function0<Any?> {
  override fun invoke(): Any {
    it.invoke(DateTimeLambda20_1_1(dateTimeAutomationViewModel))
    val localProfile: DateTimeProfile? = currentlyExpandedProfile.value as DateTimeProfile?
    if (localProfile != null) {
      val newName: String = nameInput.value as String
      localProfile.name = newName
    }
    return Unit
  }
}
