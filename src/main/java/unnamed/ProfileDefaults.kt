package unnamed

/** The profile in force when no precision profile matches the output device. */
object ProfileDefaults {
    const val DYNAMICS_PROCESSING = "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7"

    /**
     * The default fallback profile: the one the profile list's editor stored (ApplyFallbackProfile
     * upserts it among the profiles, device type -1, which no output matches), else dynamics
     * processing unset.
     */
    fun defaultProfile(): PrecisionProfileData = PrecisionProfileStorage.loadProfiles().lastOrNull { it.deviceType == -1 }
        ?: PrecisionProfileData(name = "Default", uuid = "", deviceType = -1, modeUUID = DYNAMICS_PROCESSING)

    /** Unset strengths count as this factor times 50. */
    fun defaultStrengthFactor(): Float = 1.0f
}
