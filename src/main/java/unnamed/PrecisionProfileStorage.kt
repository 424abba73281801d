/*
 * Rebuilds the saved precision profiles from the preferences file named after the package. The
 * string under "precisionProfileObjects" is deserialized into PrecisionProfileObject entries, and
 * each entry's string map becomes one PrecisionProfileData. A field that is missing or does not
 * parse takes a fixed default, so a partly written entry still loads.
 */
package unnamed

import android.content.Context
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.objects.PrecisionProfileObject

/** Reads the profiles SharedFunctionality.saveProfiles writes under "precisionProfileObjects". */
object PrecisionProfileStorage {
    /**
     * Nothing stored, a deserialize that throws, or a result that is not an ArrayList all give an
     * empty list rather than an error.
     */
    fun loadProfiles(): List<PrecisionProfileData> {
        val context = PreciseVolumeApplication.currentApplication.applicationContext
        val preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        @Suppress("UNCHECKED_CAST")
        val objects = try {
            ObjectSerializer.deserialize(preferences.getString("precisionProfileObjects", "")) as? ArrayList<PrecisionProfileObject>
        } catch (e: Exception) {
            null
        } ?: return emptyList()
        // The entry's own map object is handed on as the profile's strings. Examples: deviceType
        // "abc" becomes 0, a missing level becomes -1.0f (unset), and a missing method becomes
        // dynamics processing. The serial number is read from the key "serialNum".
        return objects.map { obj ->
            val strings = obj.strings
            PrecisionProfileData(
                name = strings["name"] ?: "",
                uuid = strings["uuid"] ?: "",
                strings = strings,
                deviceType = strings["deviceType"]?.toIntOrNull() ?: 0,
                modeUUID = strings["modeUUID"] ?: ProfileDefaults.DYNAMICS_PROCESSING,
                modeDynamicsProcessingMultiplierLevel = strings["modeDynamicsProcessingMultiplierLevel"]?.toFloatOrNull() ?: -1.0f,
                modeNegativeLoudnessEnhancerMultiplierLevel = strings["modeNegativeLoudnessEnhancerMultiplierLevel"]?.toFloatOrNull() ?: -1.0f,
                modePositiveLoudnessEnhancerMultiplierLevel = strings["modePositiveLoudnessEnhancerMultiplierLevel"]?.toFloatOrNull() ?: -1.0f,
                modeNegativeLegacyEqualizerMultiplierLevel = strings["modeNegativeLegacyEqualizerMultiplierLevel"]?.toFloatOrNull() ?: -1.0f,
                modeDynamicsProcessingLastCalibrated = strings["modeDynamicsProcessingLastCalibrated"]?.toLongOrNull() ?: -1L,
                modeNegativeLoudnessEnhancerLastCalibrated = strings["modeNegativeLoudnessEnhancerLastCalibrated"]?.toLongOrNull() ?: -1L,
                modePositiveLoudnessEnhancerLastCalibrated = strings["modePositiveLoudnessEnhancerLastCalibrated"]?.toLongOrNull() ?: -1L,
                modeNegativeLegacyEqualizerLastCalibrated = strings["modeNegativeLegacyEqualizerLastCalibrated"]?.toLongOrNull() ?: -1L,
                address = strings["address"] ?: "",
                serialNumber = strings["serialNum"] ?: "",
            )
        }
    }
}
