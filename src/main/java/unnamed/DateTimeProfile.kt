package unnamed

/**
 * A date/time automation rule: from startDate, at startTimeHour:startTimeMinute, it applies the
 * selected volume and equalizer presets (modes as in the other automations), repeating on
 * repeatDays (Calendar day-of-week numbers) when given.
 */
data class DateTimeProfile(
    val uuid: String,
    val name: String,
    val startDate: Long,
    val endDate: Long,
    val startTimeMinute: Int,
    val startTimeHour: Int,
    val startTimeDateReachedMode: Int,
    val startDateTimeReachedSelectedVolumePresetUUID: String,
    val startTimeDateReachedEqualizerPresetsMode: Int,
    val startDateTimeReachedSelectedEqualizerPresetUUID: String,
    val repeatDays: List<Int>,
    val repeatIntervalUnit: Int,
    val repeatInterval: Int,
    val enabled: Boolean,
)

typealias DateTimeAutomationProfile = DateTimeProfile
