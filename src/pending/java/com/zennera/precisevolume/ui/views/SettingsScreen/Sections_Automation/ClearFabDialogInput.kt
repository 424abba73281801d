/*
 * Clears the FAB dialog's input by overwriting its text state value.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

private fun clearFabDialogInput(fabDialogInputText: StateDelegate<String>) {

    fabDialogInputText.value = ""
}
