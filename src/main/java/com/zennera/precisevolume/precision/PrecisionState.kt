package com.zennera.precisevolume.precision

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.routeOutputDevice
import unnamed.PrecisionProfileData
import unnamed.ProfileDefaults

/**
 * The default fallback profile: what the engine applies while no device profile matches the output
 * (ProfileDefaults.defaultProfile). Its method and that method's level are stored in the preferences;
 * the profile list's 3-dot menu edits them.
 */
object PrecisionState {
    val fallbackProfile: PrecisionProfileData get() = ProfileDefaults.defaultProfile()

    /** Stores the fallback's method and level, then matches the output again so it applies at once. */
    fun storeFallbackProfile(sharedFunctionality: SharedFunctionality, profile: PrecisionProfileData) {
        sharedFunctionality.preferences.editor.putString(ProfileDefaults.FALLBACK_MODE_KEY, profile.modeUUID)
            .putFloat(ProfileDefaults.FALLBACK_LEVEL_KEY, com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel.multiplierFor(profile))
            .apply()
        sharedFunctionality.routeOutputDevice(true)
    }
}
