package com.zennera.precisevolume.precision

import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether volumes are shown and set in precise (fractional) steps: the user's choice and the
 * system's state, as the automation pages read them; a stored precision text parses to the mode.
 */
class PreciseVolumeManager(sharedFunctionality: SharedFunctionality) {
    @JvmField val userPreciseMode = MutableStateFlow(sharedFunctionality.preferences.sharedPreferences.getBoolean("userPreciseMode", false))
    private val systemState = SystemPreciseState()

    fun getSystemState() = systemState

    fun parsePreciseMode(text: String?): Boolean = text.toBoolean()
}

/** The system side of precise mode: on while the precise-volume effect runs. */
class SystemPreciseState {
    @JvmField val preciseMode = MutableStateFlow(false)
}
