/*
 * Turns a serialized preset list into VolumePresetData values. ObjectSerializer restores the list,
 * and each object's string map is read key by key into the constructor's positional arguments. If
 * deserialization throws, or gives something other than an ArrayList, the result is an empty list
 * instead of an error.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.PresetObject

/** Reads the volume presets VolumePrecisionManager.savePreset writes under "presetObjects". */
object JsonObjectConversionHelper {
    @Suppress("UNCHECKED_CAST")
    fun parsePresets(context: Context, serialized: String): List<VolumePresetData> {
        // The cast checks only the outer ArrayList; the elements are not checked here, which is
        // why the unchecked warning is suppressed.
        val objects = try {
            ObjectSerializer.deserialize(serialized) as? ArrayList<PresetObject>
        } catch (e: Exception) {
            null
        } ?: return emptyList()
        return objects.mapNotNull { it.strings?.let(::toPreset) }
    }

    /**
     * Strict parsing accepts only exactly "true" or "false", so "True" gives null. A missing name
     * or id becomes an empty string, and a missing hideFromMainList gives true for the inverted
     * include argument.
     */
    private fun toPreset(s: HashMap<String, String>) = VolumePresetData(
        s["presetName"] ?: "",
        s["id"] ?: "",
        s["lastActivatedPreset"],
        s["lastManuallyActivatedPreset"],
        s["splitRinger"]?.toBooleanStrictOrNull(),
        s["enableCallVolume"]?.toBooleanStrictOrNull(),
        s["headphoneLimitEnabled"]?.toBooleanStrictOrNull(),
        s["combineAllVolumes"]?.toBooleanStrictOrNull(),
        s["activateEqualizerPresetUUID"],
        s["equalizerEnabled"]?.toBooleanStrictOrNull(),
        s["headphoneLimitValue"]?.toFloatOrNull(),
        s["volumeIncrementsValue"]?.toFloatOrNull(),
        s["volumeCeilingValue"]?.toFloatOrNull(),
        s["mediaVolume"]?.toFloatOrNull(),
        s["ringerVolume"]?.toFloatOrNull(),
        s["notificationVolume"]?.toFloatOrNull(),
        s["systemVolume"]?.toFloatOrNull(),
        s["callVolume"]?.toFloatOrNull(),
        s["alarmVolume"]?.toFloatOrNull(),
        s["ringerMode"]?.toIntOrNull(),
        s["toggleDoNotDisturbMode"]?.toIntOrNull(),
        s["icon"],
        null,
        s["hideFromActivatePresetDialog"] == "true",
        s["hideFromMainList"] != "true",
        s,
        s["color"]?.let { Color(android.graphics.Color.parseColor(it)) },
        s["volumeIncrementsRoundToNearest"]?.toBooleanStrictOrNull(),
    )
}
