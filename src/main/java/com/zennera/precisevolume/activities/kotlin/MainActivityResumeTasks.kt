package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.util.EqualizerPresetsUtil

// The loads MainActivityKotlin.onResume starts on the app scope and the async thread: what other
// screens or automations changed while the main screen was away is read back into the shared state.

private val sharedFunctionality get() = PreciseVolumeApplication.diContainer

/** Reads the equalizer presets back from storage. */
fun equalizerPresetsStateLoadAutomation() {
    val settings = sharedFunctionality?.volumePrecisionManager?.equalizerSystemSettings ?: return
    settings.presets.value = EqualizerPresetsUtil.loadAllPresets()
}

/** Reads the apps automations back from storage. */
fun appsStateLoadAutomation() {
    val manager = sharedFunctionality?.automationProfilesManager ?: return
    manager.appsProfiles.value = manager.loadAppsAutomationProfiles()
}

/** Reads the volume presets back from storage. */
fun onResumeBackgroundRefreshTask() {
    sharedFunctionality?.volumePrecisionManager?.loadPresets()
}
