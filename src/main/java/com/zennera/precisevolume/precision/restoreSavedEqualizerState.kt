package com.zennera.precisevolume.precision

import com.zennera.precisevolume.util.EqualizerPresetsUtil

/**
 * Loads the saved presets, the current preset UUID and the remaining equalizer settings.
 */
internal suspend fun EqualizerSystemSettings.restoreSavedEqualizerState() {
    presets.value = EqualizerPresetsUtil.loadAllPresets()
    // Falls back to the current UUID when nothing is stored, and a null result becomes an empty
    // string.
    currentEqualizerUuid.value =
        getStringPreference("currentEqualizerUUID", currentEqualizerUuid.value) ?: ""
    // The name is looked up from the UUID loaded just above, so these two steps keep their order.
    setCurrentPresetName(getPresetName(currentEqualizerUuid.value), false)

    loadSettings()
}
