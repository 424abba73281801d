package unnamed

import android.content.Context

/** The profile in force when no precision profile matches the output device. */
object ProfileDefaults {
    const val DYNAMICS_PROCESSING = "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7"

    /** Where the default fallback profile's method and level are stored (PrecisionState). */
    const val FALLBACK_MODE_KEY = "defaultFallbackProfileMode"
    const val FALLBACK_LEVEL_KEY = "defaultFallbackProfileLevel"

    /** The default fallback profile: the stored method and level, else dynamics processing unset. */
    fun defaultProfile(): PrecisionProfileData {
        val app = com.zennera.precisevolume.PreciseVolumeApplication.currentApplication
        val preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        val profile = PrecisionProfileData(name = "Default", uuid = "", deviceType = -1,
            modeUUID = preferences.getString(FALLBACK_MODE_KEY, DYNAMICS_PROCESSING) ?: DYNAMICS_PROCESSING)
        return com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel.setMultiplier(profile, preferences.getFloat(FALLBACK_LEVEL_KEY, -1f))
    }

    /** Unset strengths count as this factor times 50. */
    fun defaultStrengthFactor(): Float = 1.0f
}
