package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A precision profile: the output device it belongs to (deviceType 0 Bluetooth, 1 USB, 2 wired
 * headphones, 3 internal speaker) and the volume mode with its strength per mode (-1 unset).
 */
data class PrecisionProfileData(
    val name: String,
    val uuid: String,
    val strings: HashMap<String, String> = HashMap(),
    @JvmField val deviceType: Int,
    var modeUUID: String,
    var modeDynamicsProcessingMultiplierLevel: Float = -1.0f,
    var modeNegativeLoudnessEnhancerMultiplierLevel: Float = -1.0f,
    var modePositiveLoudnessEnhancerMultiplierLevel: Float = -1.0f,
    var modeNegativeLegacyEqualizerMultiplierLevel: Float = -1.0f,
    val modeDynamicsProcessingLastCalibrated: Long = -1L,
    val modeNegativeLoudnessEnhancerLastCalibrated: Long = -1L,
    val modePositiveLoudnessEnhancerLastCalibrated: Long = -1L,
    val modeNegativeLegacyEqualizerLastCalibrated: Long = -1L,
    val address: String = "",
    val serialNumber: String = "",
) {
    /** The method's UUID under the name the lowered steps read it by. */
    @JvmField var calibrationModeUuid: String = modeUUID

    /** The method as the editor's method menu sets it in place before the profile is saved (both names follow). */
    var calibrationMode: String
        get() = modeUUID
        set(value) { modeUUID = value; calibrationModeUuid = value; methodId = value }

    /** The method's UUID and each method's strength under the names the lowered status dialog reads them by. */
    @JvmField var methodId: String = modeUUID
    @JvmField val firstModeMultiplier: Float = modeDynamicsProcessingMultiplierLevel
    @JvmField val secondModeMultiplier: Float = modeNegativeLoudnessEnhancerMultiplierLevel
    @JvmField val thirdModeMultiplier: Float = modeNegativeLegacyEqualizerMultiplierLevel
    @JvmField val fourthModeMultiplier: Float = modePositiveLoudnessEnhancerMultiplierLevel
    /** A name the user gave the profile; no profile carries one yet, so the status dialog falls back to the device's name. */
    @JvmField val customName: String? = null
}

typealias ActiveProfile = PrecisionProfileData
typealias PrecisionProfile = PrecisionProfileData
typealias PrecisionProfilesData = StateFlow<List<PrecisionProfileData>>

/** A profile from its name, id, strings, output type, method and the four methods' levels (the editor's blank profile). */
fun PrecisionProfileEditorDefaults(
    name: String, uuid: String, strings: HashMap<String, String>, deviceType: Int, modeUUID: String,
    dynamicsProcessingLevel: Float, negativeLoudnessLevel: Float, positiveLoudnessLevel: Float, legacyEqualizerLevel: Float,
) = PrecisionProfileData(name, uuid, strings, deviceType, modeUUID, dynamicsProcessingLevel, negativeLoudnessLevel,
    positiveLoudnessLevel, legacyEqualizerLevel)
/** The profile as the editor's lowered title types it. */
typealias ActiveNormalVolumeProfile = PrecisionProfileData
