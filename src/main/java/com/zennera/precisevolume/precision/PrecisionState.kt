package com.zennera.precisevolume.precision

import unnamed.PrecisionProfileData
import unnamed.ProfileDefaults

/**
 * The default fallback profile: what the engine applies while no device profile matches the output
 * (ProfileDefaults.defaultProfile), stored among the profiles; the profile list's 3-dot menu edits it.
 */
object PrecisionState {
    val fallbackProfile: PrecisionProfileData get() = ProfileDefaults.defaultProfile()
}
