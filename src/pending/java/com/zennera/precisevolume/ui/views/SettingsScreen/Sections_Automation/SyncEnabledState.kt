/*
 * Copies the profile's enabled flag into the isEnabled state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

private fun syncEnabledState(
    isEnabled: StateDelegate<Boolean>,
    current: AutomationProfile,
) {
    isEnabled.value = current.enabled
}
