/*
 * Change handler for the name field. It stores each edited string into nameInput, replacing the
 * previous text.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.MutableBooleanState

internal class DateTimeLambda22_1_1(
  private val nameInput: MutableBooleanState,
) : Function1<Any?, Any?> {
  override fun invoke(it: Any?): Any {
    val text: String = it as String
    nameInput.value = text
    return Unit
  }
}
