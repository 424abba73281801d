package com.zennera.precisevolume.precision

import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.flow.StateFlow

/**
 * The two flows the lowered automation pages collect under the names userPreciseMode and
 * getSystemState().preciseMode. The first commit's page contents take what they hand on as
 * volumePresetDataList and equalizerPresets (the headphone-jack content, the date/time rule
 * dialog's body), so they are the volume presets and the equalizer presets; a stored precision
 * text parses to the mode.
 */
class PreciseVolumeManager(sharedFunctionality: SharedFunctionality) {
    @JvmField val userPreciseMode: StateFlow<List<unnamed.VolumePresetData>> = sharedFunctionality.volumePrecisionManager.presetsState
    private val systemState = SystemPreciseState(sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.presets)

    fun getSystemState() = systemState

    fun parsePreciseMode(text: String?): Boolean = text.toBoolean()
}

/** The equalizer presets, under the name the pages read. */
class SystemPreciseState(@JvmField val preciseMode: StateFlow<List<unnamed.EqualizerPresetData>>)
