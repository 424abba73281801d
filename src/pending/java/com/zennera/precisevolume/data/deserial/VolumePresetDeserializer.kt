/*
 * Builds a VolumePreset from one JSON object, reading nearly every setting as nullable so that an
 * absent key stays null rather than taking a default. Per-stream volume steps are clamped to the
 * ceiling recorded at export time and then passed through logarithmicToLinear to become levels.
 * Lock modes, ranges and lock levels are taken as stored. A hex colour string becomes a Compose
 * Color. All values are passed positionally to the VolumePreset constructor, so their order here
 * must track its parameter list.
 */
package com.zennera.precisevolume.data.deserial

import android.graphics.Color
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.VolumeLockMode
import unnamed.ColorUtils
import unnamed.JsonNodeReader
import unnamed.MathUtils
import unnamed.VolumeCurve
import unnamed.VolumePreset
import java.util.HashMap
import java.util.UUID
import kotlin.math.pow

class VolumePresetDeserializer(
    private val sharedFunctionality: SharedFunctionality
) : StdDeserializer<VolumePreset>(VolumePreset::class.java) {

    /**
     * Reads the whole JSON value into a tree so keys can be looked up independently; the
     * ObjectMapper cast throws if the parser carries another codec.
     */
    override fun deserialize(parser: JsonParser, context: DeserializationContext): VolumePreset {
        val node: JsonNode = (parser.codec as ObjectMapper).readTree(parser)
        
        // Scalar values
        val name = JsonNodeReader.getString(node, "name", "")
        // A fresh random UUID is created on every call because the fallback argument is evaluated
        // eagerly, so a preset lacking a uuid is given a new id on each import.
        val uuid = JsonNodeReader.getString(node, "uuid", UUID.randomUUID().toString())

        // Unified volume value handling
        val volumeCeiling = JsonNodeReader.getIntOrNull("volumeCeilingWhenExported", node) ?: 100
        // A missing stream stays null, so its level below is also null rather than zero; a
        // negative step clamps to 0 and maps to level 0.
        val mediaVolume = JsonNodeReader.getIntOrNull("mediaVolume", node)?.coerceIn(0, volumeCeiling)
        val ringerVolume = JsonNodeReader.getIntOrNull("ringerVolume", node)?.coerceIn(0, volumeCeiling)
        val notificationVolume = JsonNodeReader.getIntOrNull("notificationVolume", node)?.coerceIn(0, volumeCeiling)
        val systemVolume = JsonNodeReader.getIntOrNull("systemVolume", node)?.coerceIn(0, volumeCeiling)
        val callVolume = JsonNodeReader.getIntOrNull("callVolume", node)?.coerceIn(0, volumeCeiling)
        val alarmVolume = JsonNodeReader.getIntOrNull("alarmVolume", node)?.coerceIn(0, volumeCeiling)

        // Map to current volume levels
        val mediaVolumeLevel = (mediaVolume)?.let {
            logarithmicToLinear(it, volumeCeiling)
        }
        val ringerVolumeLevel = (ringerVolume)?.let {
            logarithmicToLinear(it, volumeCeiling)
        }
        val notificationVolumeLevel = (notificationVolume)?.let {
            logarithmicToLinear(it, volumeCeiling)
        }
        val systemVolumeLevel = (systemVolume)?.let {
            logarithmicToLinear(it, volumeCeiling)
        }
        val callVolumeLevel = (callVolume)?.let {
            logarithmicToLinear(it, volumeCeiling)
        }
        val alarmVolumeLevel = (alarmVolume)?.let {
            logarithmicToLinear(it, volumeCeiling)
        }
        
        AppScope.logDebug("Got here1", "IMPORTEXPORTSCOPE")
        // volumeCeilingValue is a separate field from volumeCeilingWhenExported and is passed on
        // unclamped. The increment value is limited to 0..1000, e.g. 2500 becomes 1000.
        val volumeCeilingComputed: Float? = JsonNodeReader.getFloatOrNull("volumeCeilingValue", node)
        val volumeIncrementsDoubleComputed: Float? = JsonNodeReader.getFloatOrNull("volumeIncrementsValue", node)?.coerceIn(0f,1000f)
        val volumeIncrementsRoundToNearest: Boolean? = JsonNodeReader.getBooleanOrNull("volumeIncrementsRoundToNearest", node)
        val volumeLockEnabled: Boolean? = JsonNodeReader.getBooleanOrNull("volumeLockEnabled", node)
        val volumePrecisionEnabled: Boolean? = JsonNodeReader.getBooleanOrNull("volumePrecisionEnabled", node)
        AppScope.logDebug("Got here2", "IMPORTEXPORTSCOPE")
        // The JSON key equalizerEnabled fills scheduledActivateEqualizerPresetEnabled, and
        // activateEqualizerPresetUUID fills the matching UUID on the next line.
        val scheduledActivateEqualizerPresetEnabled : Boolean? = JsonNodeReader.getBooleanOrNull("equalizerEnabled", node)
        val scheduledActivateEqualizerPresetUUID : String? = JsonNodeReader.getStringOrNull("activateEqualizerPresetUUID", node)
        AppScope.logDebug("Got here3", "IMPORTEXPORTSCOPE")
        val ringerMode = JsonNodeReader.getIntOrNull("ringerMode", node)
        val toggleDoNotDisturbMode = JsonNodeReader.getIntOrNull("toggleDoNotDisturbMode", node)
        AppScope.logDebug("Got here4", "IMPORTEXPORTSCOPE")
        val iconValueSelected = JsonNodeReader.getStringOrNull("icon", node)
        val colorHex = JsonNodeReader.getStringOrNull("color", node)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // nothing here catches it, so a bad colour fails the whole preset; an absent colour just
        // leaves the value null.
        val selectedColorParsed = colorHex?.let {
            androidx.compose.ui.graphics.Color(ColorUtils.toRGB(Color.parseColor(it)))
        }
        AppScope.logDebug("Got here5", "IMPORTEXPORTSCOPE")
        val hideFromActivatePresetDialog = JsonNodeReader.getBooleanOrNull("hideFromActivatePresetDialog", node)
        val includeInMainList = JsonNodeReader.getBooleanOrNull("includeInMainList", node)
        AppScope.logDebug("Got here6", "IMPORTEXPORTSCOPE")
        val headphoneLimitValue = JsonNodeReader.getFloatOrNull("headphoneLimitValue", node)
        // The JSON key splitRinger fills enableSplitRinger.
        val enableSplitRinger = JsonNodeReader.getBooleanOrNull("splitRinger", node)
        val enableCallVolume = JsonNodeReader.getBooleanOrNull("enableCallVolume", node)
        val headphoneLimitEnabled = JsonNodeReader.getBooleanOrNull("headphoneLimitEnabled", node)
        val combineAllVolumes = JsonNodeReader.getBooleanOrNull("combineAllVolumes", node)
        // lastActivatedPreset is read into scheduledActivateAppPresetUUID, which becomes the third
        // constructor argument.
        val scheduledActivateAppPresetUUID = JsonNodeReader.getStringOrNull("lastActivatedPreset", node)
        val lastManuallyActivatedPreset = JsonNodeReader.getStringOrNull("lastManuallyActivatedPreset", node)

        // A missing key passes null to VolumeLockMode.parse, so how an absent mode is handled
        // depends on that method.
        val volumeLockMediaModeDeserialized = VolumeLockMode.parse(JsonNodeReader.getStringOrNull("volumeLockMediaMode", node))
        val volumeLockRingerModeDeserialized = VolumeLockMode.parse(JsonNodeReader.getStringOrNull("volumeLockRingerMode", node))
        val volumeLockNotificationModeDeserialized = VolumeLockMode.parse(JsonNodeReader.getStringOrNull("volumeLockNotificationMode", node))
        val volumeLockSystemModeDeserialized = VolumeLockMode.parse(JsonNodeReader.getStringOrNull("volumeLockSystemMode", node))
        val volumeLockAlarmModeDeserialized = VolumeLockMode.parse(JsonNodeReader.getStringOrNull("volumeLockAlarmMode", node))
        val volumeLockCallModeDeserialized = VolumeLockMode.parse(JsonNodeReader.getStringOrNull("volumeLockCallMode", node))
        // Range bounds and lock levels are read as raw floats, with no clamping and no check that
        // a minimum lies below its maximum.
        val volumeLockMediaRangeMin = JsonNodeReader.getFloatOrNull("volumeRangeMediaMin", node)
        val volumeLockMediaRangeMax  = JsonNodeReader.getFloatOrNull("volumeRangeMediaMax", node)
        val volumeLockRingerRangeMin  = JsonNodeReader.getFloatOrNull("volumeRangeRingerMin", node)
        val volumeLockRingerRangeMax  = JsonNodeReader.getFloatOrNull("volumeRangeRingerMax", node)
        val volumeLockNotificationRangeMin  = JsonNodeReader.getFloatOrNull("volumeRangeNotificationMin", node)
        val volumeLockNotificationRangeMax  = JsonNodeReader.getFloatOrNull("volumeRangeNotificationMax", node)
        val volumeLockSystemRangeMin  = JsonNodeReader.getFloatOrNull("volumeRangeSystemMin", node)
        val volumeLockSystemRangeMax  = JsonNodeReader.getFloatOrNull("volumeRangeSystemMax", node)
        val volumeLockCallRangeMin  = JsonNodeReader.getFloatOrNull("volumeRangeCallMin", node)
        val volumeLockCallRangeMax  = JsonNodeReader.getFloatOrNull("volumeRangeCallMax", node)
        val volumeLockAlarmRangeMin  = JsonNodeReader.getFloatOrNull("volumeRangeAlarmMin", node)
        val volumeLockAlarmRangeMax  = JsonNodeReader.getFloatOrNull("volumeRangeAlarmMax", node)
        val volumeLockMediaVolume  = JsonNodeReader.getFloatOrNull("volumeLockMediaLevel", node)
        val volumeLockRingerVolume  = JsonNodeReader.getFloatOrNull("volumeLockRingerLevel", node)
        val volumeLockNotificationVolume  = JsonNodeReader.getFloatOrNull("volumeLockNotificationLevel", node)
        val volumeLockSystemVolume  = JsonNodeReader.getFloatOrNull("volumeLockSystemLevel", node)
        val volumeLockCallVolume  = JsonNodeReader.getFloatOrNull("volumeLockCallLevel", node)
        val volumeLockAlarmVolume  = JsonNodeReader.getFloatOrNull("volumeLockAlarmLevel", node)
        AppScope.logDebug("Got here7", "IMPORTEXPORTSCOPE")

        // Arguments are positional, so each value must sit in the slot of the matching
        // VolumePreset parameter. Many neighbours share a type, such as the Float? range pairs, so
        // a swap would still compile. HashMap() gives each preset its own empty map.
        val volumePreset = VolumePreset(
            name,
            uuid,
            scheduledActivateAppPresetUUID,
            lastManuallyActivatedPreset,
            enableSplitRinger,
            enableCallVolume,
            headphoneLimitEnabled,
            combineAllVolumes,
            scheduledActivateEqualizerPresetEnabled,
            scheduledActivateEqualizerPresetUUID,
            volumeLockEnabled,
            volumeLockMediaModeDeserialized,
            volumeLockRingerModeDeserialized,
            volumeLockNotificationModeDeserialized,
            volumeLockSystemModeDeserialized,
            volumeLockAlarmModeDeserialized,
            volumeLockCallModeDeserialized,
            volumeLockMediaRangeMin,
            volumeLockMediaRangeMax,
            volumeLockRingerRangeMin,
            volumeLockRingerRangeMax,
            volumeLockNotificationRangeMin,
            volumeLockNotificationRangeMax,
            volumeLockSystemRangeMin,
            volumeLockSystemRangeMax,
            volumeLockCallRangeMin,
            volumeLockCallRangeMax,
            volumeLockAlarmRangeMin,
            volumeLockAlarmRangeMax,
            volumeLockMediaVolume,
            volumeLockRingerVolume,
            volumeLockNotificationVolume,
            volumeLockSystemVolume,
            volumeLockCallVolume,
            volumeLockAlarmVolume,
            headphoneLimitValue,
            volumeIncrementsDoubleComputed,
            volumeCeilingComputed,
            mediaVolumeLevel,
            ringerVolumeLevel,
            notificationVolumeLevel,
            systemVolumeLevel,
            callVolumeLevel,
            alarmVolumeLevel,
            ringerMode,
            toggleDoNotDisturbMode,
            iconValueSelected,
            hideFromActivatePresetDialog,
            includeInMainList,
            HashMap(),
            selectedColorParsed,
            volumeIncrementsRoundToNearest,
            volumePrecisionEnabled
        )

        return volumePreset
    }

    // Converts a volume step within the exported ceiling into a level between 0 and 1
    private fun logarithmicToLinear(volume: Int, volumeCeiling: Int): Float {
        // The ceiling itself maps straight to 1.0 without evaluating the curve.
        val level: Double = if (volume != volumeCeiling) {
            // Silence maps to exactly 0, which the power-of-ten formula could never produce, since
            // a power of ten is never zero.
            val linear = if (volume == 0) {
                0f
            } else if (volume == volumeCeiling) {
                1f
            } else {
                // The level is 10 raised to the number of steps below the ceiling times the
                // per-step exponent from VolumeCurve.stepExponent. For example, a ceiling of 15
                // and a volume of 10 give 5 steps, so the power is 5 times that exponent. Each
                // step down scales the level by the same factor.
                10f.pow(
                    (volumeCeiling - volume).toFloat() *
                        VolumeCurve.stepExponent(volumeCeiling, 100, 20f, MathUtils.log(10.0, 10.0).toFloat() * -0.6f).toFloat()
                )
            }
            // The Float from the inner branch is widened to Double to match the outer else branch,
            // then narrowed back to Float on return.
            linear.toDouble()
        } else {
            1.0
        }
        return level.toFloat()
    }
}
