/*
 * Sets anyEnabled to whether the data has at least one time, location, Wi-Fi or Bluetooth rule,
 * then sets a 250 duration on shortenedDuration.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import unnamed.AppsAutomationData
import unnamed.setDuration

private suspend fun updateAnyEnabledState(
    data: AppsAutomationData,
    anyEnabled: MutableState<Boolean>,
    shortenedDuration: MutableState<Boolean>
) {
    val hasAnyEnabled = data.timeRuleCount != 0 || data.locationRuleCount != 0 ||
            data.wifiRuleCount != 0 || data.bluetoothRuleCount != 0

    // The state is written only when the value differs, so an unchanged result leaves it
    // untouched.
    if (hasAnyEnabled != anyEnabled.value) {
        anyEnabled.value = hasAnyEnabled
    }
    setDuration(duration = 250, setDurationState = shortenedDuration)
}
