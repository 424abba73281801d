/*
 * Turns the serialized equalizer presets kept in the app's shared preferences into
 * EqualizerPresetData values for the rest of the app. readPresetObjects deserializes the stored
 * list, parseGraphicEqNodes pulls the node map out of one preset, and loadAllPresets walks every
 * preset, filling each missing or unparsable field with a fixed default. Older presets that have
 * no graphic EQ nodes get nodes built from their five band volumes, and presets without a UUID get
 * a new one. When either repair happens, loadAllPresets posts one presets-updated event through
 * AppUtils after the loop.
 */
package com.zennera.precisevolume.util

import android.content.Context
import android.content.SharedPreferences
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.EqualizerPresetObject
import com.zennera.precisevolume.data.CompressorTemplates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.EqualizerPresetData
import com.zennera.precisevolume.ObjectSerializer
import java.util.UUID

object EqualizerPresetsUtil {


    /**
     * Returns the preset's graphic EQ nodes keyed by node index, or an empty map when the
     * "graphicEqNodes" entry is missing, cannot be deserialized or is not a map; loadAllPresets
     * treats an empty result as a preset that needs its nodes rebuilt.
     */
    fun parseGraphicEqNodes(equalizerPresetObject: EqualizerPresetObject): LinkedHashMap<Int, Short> {
        val map = LinkedHashMap<Int, Short>()
        try {
            // The cast is unchecked, so the key and value types are not verified here; a map of
            // another type only fails later, when its entries are read as Int and Short.
            map.putAll(ObjectSerializer.deserialize(equalizerPresetObject.strings["graphicEqNodes"]) as HashMap<Int, Short>)
        } catch (ignored: Exception) {
        }
        return map
    }

    fun readPresetObjects(): ArrayList<EqualizerPresetObject> {
        // The preferences file is named after the package plus "_preferences", the file Android
        // uses for an app's default shared preferences.
        val sharedPreferences: SharedPreferences = AppContextHolder.getApplication().applicationContext
            .getSharedPreferences(
                AppContextHolder.getApplication().packageName + "_preferences",
                Context.MODE_PRIVATE
            )
        // Any exception while deserializing or casting, including a missing or malformed
        // "equalizerPresetObjects" entry, gives an empty list instead of an error.
        return try {
            ObjectSerializer.deserialize(sharedPreferences.getString("equalizerPresetObjects", ""))
                    as ArrayList<EqualizerPresetObject>
        } catch (ignored: Exception) {
            ArrayList()
        }
    }

    /**
     * Each preset's string map is read key by key, and a missing or unparsable value falls back to
     * the default after "?:". An exception anywhere in the loop, such as an unknown template name,
     * ends it early: the presets built so far are returned and no update event is posted.
     */
    fun loadAllPresets(): ArrayList<EqualizerPresetData> {
        val presets = arrayListOf<EqualizerPresetData>()
        try {
            val equalizerPresetObjects = readPresetObjects()
            // Set when any preset had its nodes rebuilt or received a new UUID; it controls the
            // single update event after the loop.
            var presetsChanged = false
            for (equalizerPresetObject in equalizerPresetObjects) {
                val name = equalizerPresetObject.strings["name"] ?: ""
                var uuid = equalizerPresetObject.strings["uuid"] ?: ""
                val reverbRoomSize = equalizerPresetObject.strings["reverbRoomSize"]?.toIntOrNull() ?: 0
                val volumeBoosterStrength =
                    equalizerPresetObject.strings["volumeBoosterStrength"]?.toFloatOrNull() ?: 0.0f
                val channelBalanceLeft =
                    equalizerPresetObject.strings["channelBalanceLeft"]?.toFloatOrNull() ?: 0.0f
                val channelBalanceRight =
                    equalizerPresetObject.strings["channelBalanceRight"]?.toFloatOrNull() ?: 0.0f
                val limiterAttackTime =
                    equalizerPresetObject.strings["limiterAttackTime"]?.toFloatOrNull() ?: 1.0f
                val limiterReleaseTime =
                    equalizerPresetObject.strings["limiterReleaseTime"]?.toFloatOrNull() ?: 60.0f
                val limiterRatio = equalizerPresetObject.strings["limiterRatio"]?.toFloatOrNull() ?: 10.0f
                val limiterThreshold =
                    equalizerPresetObject.strings["limiterThreshold"]?.toFloatOrNull() ?: -2.0f
                val limiterPostGain =
                    equalizerPresetObject.strings["limiterPostGain"]?.toFloatOrNull() ?: 0.0f
                val graphicEqPostGain =
                    equalizerPresetObject.strings["graphicEqPostGain"]?.toFloatOrNull() ?: 0.0f
                val virtualizerStrength =
                    equalizerPresetObject.strings["virtualizerStrength"]?.toFloatOrNull() ?: 0.0f
                // Copied into a mutable map so the legacy conversion below can add entries to it.
                val graphicEqNodes = parseGraphicEqNodes(equalizerPresetObject).toMutableMap()
                if (graphicEqNodes.isEmpty()) {
                    // Older presets stored five band volumes; convert them to graphic EQ nodes
                    if (equalizerPresetObject.strings.containsKey("volume0")) {
                        val volumes = mutableListOf<Short>()
                        // Reads "volume0" through "volume4"; a missing or non-numeric band volume
                        // counts as 0.
                        for (i in 0 until 5) {
                            volumes.add(equalizerPresetObject.strings["volume$i"]?.toIntOrNull()?.toShort() ?: 0)
                        }
                        // Each band volume becomes two nodes: the even node gets half of ten times
                        // the volume and the odd node gets ten times the volume. For example, a
                        // band volume of 3 gives 15 and 30, a volume of 7 gives 35 and 70, and a
                        // volume of -3 gives -15 and -30.
                        graphicEqNodes[0] = ((volumes[0] * 10 / 2.0f).toInt()).toShort()
                        graphicEqNodes[1] = (volumes[0] * 10).toShort()
                        graphicEqNodes[2] = ((volumes[1] * 10 / 2.0f).toInt()).toShort()
                        graphicEqNodes[3] = (volumes[1] * 10).toShort()
                        graphicEqNodes[4] = ((volumes[2] * 10 / 2.0f).toInt()).toShort()
                        graphicEqNodes[5] = (volumes[2] * 10).toShort()
                        graphicEqNodes[6] = ((volumes[3] * 10 / 2.0f).toInt()).toShort()
                        graphicEqNodes[7] = (volumes[3] * 10).toShort()
                        graphicEqNodes[8] = ((volumes[4] * 10 / 2.0f).toInt()).toShort()
                        graphicEqNodes[9] = (volumes[4] * 10).toShort()
                    }
                    presetsChanged = true
                }
                // A preset saved without an ID gets a random one. It exists only in the returned
                // data; this code does not write it back to the stored presets.
                if (uuid == "") {
                    presetsChanged = true
                    uuid = UUID.randomUUID().toString()
                }
                val autoEqFileLocation =
                    equalizerPresetObject.strings["autoEqFileLocation"] ?: ""
                // toBooleanStrictOrNull accepts only "true" or "false", so any other stored text
                // falls back to the default; graphic EQ defaults to on and the other effects
                // default to off.
                var graphicEqEnabled =
                    equalizerPresetObject.strings["graphicEqEnabled"]?.toBooleanStrictOrNull()
                        ?: true
                var autoEqEnabled =
                    equalizerPresetObject.strings["autoEqEnabled"]?.toBooleanStrictOrNull()
                        ?: false
                // The "compressorEnabled" key wins when present, and "bassBoosterEnabled" is read
                // only when it is absent.
                var bassBoosterEnabled =
                    (equalizerPresetObject.strings["compressorEnabled"] ?: equalizerPresetObject.strings["bassBoosterEnabled"])?.toBooleanStrictOrNull()
                        ?: false
                var reverbEnabled =
                    equalizerPresetObject.strings["reverbEnabled"]?.toBooleanStrictOrNull()
                        ?: false
                var virtualizerEnabled =
                    equalizerPresetObject.strings["virtualizerEnabled"]?.toBooleanStrictOrNull()
                        ?: false
                var volumeBoosterEnabled =
                    equalizerPresetObject.strings["volumeBoosterEnabled"]?.toBooleanStrictOrNull()
                        ?: false
                var channelBalanceEnabled =
                    equalizerPresetObject.strings["channelBalanceEnabled"]?.toBooleanStrictOrNull()
                        ?: false
                var limiterEnabled =
                    equalizerPresetObject.strings["limiterEnabled"]?.toBooleanStrictOrNull() ?: false

                val compressorCutoffFrequency =
                    equalizerPresetObject.strings["compressorCutoffFrequency"]?.toFloatOrNull() ?: 30.0f
                val compressorAttackTime =
                    equalizerPresetObject.strings["compressorAttackTime"]?.toFloatOrNull() ?: 3.0f

                val compressorReleaseTime =
                    equalizerPresetObject.strings["compressorReleaseTime"]?.toFloatOrNull() ?: 80.0f
                val compressorRatio =
                    equalizerPresetObject.strings["compressorRatio"]?.toFloatOrNull() ?: 1.0f
                val compressorThreshold =
                    equalizerPresetObject.strings["compressorThreshold"]?.toFloatOrNull() ?: -45.0f
                val compressorKneeWidth =
                    equalizerPresetObject.strings["compressorKneeWidth"]?.toFloatOrNull() ?: 0.0f
                val compressorNoiseGateThreshold =
                    equalizerPresetObject.strings["compressorNoiseGateThreshold"]?.toFloatOrNull()
                        ?: -90.0f
                val compressorExpanderRatio =
                    equalizerPresetObject.strings["compressorExpanderRatio"]?.toFloatOrNull() ?: 1.0f
                val compressorPreGain =
                    equalizerPresetObject.strings["compressorPreGain"]?.toFloatOrNull() ?: 0.0f
                val compressorPostGain =
                    equalizerPresetObject.strings["compressorPostGain"]?.toFloatOrNull() ?: 0.0f
                // Must match a CompressorTemplates.Type constant name exactly; valueOf throws
                // otherwise, and the outer catch then stops the loop at this preset.
                val compressorSelectedTemplate =
                    equalizerPresetObject.strings["compressorSelectedTemplate"] ?: "BASS"
                val compressorSelectedTemplateValue =
                    CompressorTemplates.Type.valueOf(compressorSelectedTemplate)


                // The arguments are positional, so their order must follow the EqualizerPresetData
                // constructor; swapping two neighbouring floats of the same type would still
                // compile.
                presets.add(
                    EqualizerPresetData(
                        name,
                        uuid,
                        graphicEqNodes,
                        reverbRoomSize,
                        volumeBoosterStrength,
                        channelBalanceLeft,
                        channelBalanceRight,
                        limiterAttackTime,
                        limiterReleaseTime,
                        limiterRatio,
                        limiterThreshold,
                        limiterPostGain,
                        virtualizerStrength,
                        autoEqFileLocation,
                        graphicEqEnabled,
                        autoEqEnabled,
                        bassBoosterEnabled,
                        reverbEnabled,
                        virtualizerEnabled,
                        volumeBoosterEnabled,
                        channelBalanceEnabled,
                        limiterEnabled,
                        graphicEqPostGain,
                        compressorCutoffFrequency,
                        compressorAttackTime,
                        compressorReleaseTime,
                        compressorRatio,
                        compressorThreshold,
                        compressorKneeWidth,
                        compressorNoiseGateThreshold,
                        compressorExpanderRatio,
                        compressorPreGain,
                        compressorPostGain,
                        compressorSelectedTemplateValue
                    )
                )

            }
            // A UUID was generated or graphic EQ nodes were missing
            if (presetsChanged) {
                // Launched on the IO dispatcher so that loadAllPresets returns without waiting for
                // the app state update.
                GlobalScope.launch(SupervisorJob() + Dispatchers.IO) {
                    AppUtils.updateAppState(update = UpdateEvent.EqualizerPresetsUpdated)
                }
            }
        } catch (ignored: Exception) {
        }
        return presets
    }

}
