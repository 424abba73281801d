/*
 * Saves the choice under automationForceEqualizerOn with apply, then sets the matching in-memory
 * state so observers see the change at once.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.precision.EqualizerSystemSettings

internal fun forceEqualizerOnChange(equalizerSystemSettings: EqualizerSystemSettings, it: Boolean) {
    equalizerSystemSettings.preferencesEditor
        .putBoolean("automationForceEqualizerOn", it)
        .apply()
    equalizerSystemSettings.automationForceEqualizerOn.value = it
}
