package unnamed

/**
 * A date/time automation rule: from startDate, at startTimeHour:startTimeMinute, it applies the
 * selected volume and equalizer presets (modes as in the other automations), repeating on
 * repeatDays (indexes into general_days_week, Sunday 0, as the day picker ticks them) when given.
 */
data class DateTimeProfile(
    val uuid: String,
    @JvmField var name: String,
    var startDate: Long,
    val endDate: Long,
    val startTimeMinute: Int,
    val startTimeHour: Int,
    val startTimeDateReachedMode: Int,
    val startDateTimeReachedSelectedVolumePresetUUID: String,
    val startTimeDateReachedEqualizerPresetsMode: Int,
    val startDateTimeReachedSelectedEqualizerPresetUUID: String,
    var repeatDays: List<Int>,
    val repeatIntervalUnit: Int,
    val repeatInterval: Int,
    var enabled: Boolean,
) {
    /** The enabled flag under the name the first commit's row toggle (DateTimeToggleAction) sets. */
    @set:JvmName("setIsEnabled") var isEnabled: Boolean
        get() = enabled
        set(value) { enabled = value }

    /** The start date as the first commit's start-date confirm stores it (AutomationSettingsDateTimeConfirmPicker). */
    var postDateShown: Long
        get() = startDate
        set(value) { startDate = value }

    /** A new rule as the date/time page creates it: presets off, 12:00, not repeating, not enabled yet. */
    constructor(uuid: String, name: String, startDate: Long, endDate: Long) :
        this(uuid, name, startDate, endDate, 0, 12, 0, "", 0, "", ArrayList(), 0, 0, false)
}

typealias DateTimeAutomationProfile = DateTimeProfile
