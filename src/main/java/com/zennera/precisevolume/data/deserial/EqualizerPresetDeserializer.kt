/*
 * Turns one JSON object into an EqualizerPreset by reading the whole value as a tree and pulling
 * each setting out by key. The exportVersion given at construction picks how band gains are
 * decoded. Every numeric scalar is clamped into a fixed range, so an out-of-range import is pulled
 * to the nearest bound instead of being rejected. Band gains and parametric filters fail soft,
 * ending as an empty map or null, while an unknown compressor template name aborts the whole read.
 */
package com.zennera.precisevolume.data.deserial

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.data.CompressorTemplates
import com.zennera.precisevolume.util.equalization.filters.IIRFilter
import unnamed.DefaultMapperHolder
import unnamed.EqualizerPreset
import unnamed.JsonMapperProvider
import unnamed.JsonNodeReader
import java.util.UUID

/**
 * exportVersion is fixed per instance, so one instance decodes every preset it reads the same way;
 * only version 1 is treated differently, and any other value uses the scaled-decimal form.
 */
class EqualizerPresetDeserializer(private val exportVersion: Int) : StdDeserializer<EqualizerPreset>(EqualizerPreset::class.java) {

    /**
     * Reads the whole current JSON value into a tree first, so keys can be looked up in any order
     * and missing ones can fall back to the defaults below.
     */
    override fun deserialize(parser: JsonParser, context: DeserializationContext): EqualizerPreset {
        // The cast assumes the parser's codec is an ObjectMapper; with any other codec this throws
        // ClassCastException before anything is read.
        val node: JsonNode = (parser.codec as ObjectMapper).readTree(parser)
        
        // Scalar values
        val name = JsonNodeReader.getString(node, "name", "")
        // The random UUID is built on every call, even when the key exists, because it is passed
        // as an eagerly evaluated argument; a preset without a uuid gets a new one each time it is
        // imported.
        val uuid = JsonNodeReader.getString(node, "uuid", UUID.randomUUID().toString())
        

        // Band gain values
        val bandGainNode = node.get("bandGain")
        // Starts as an empty map so that if the try block throws, nothing is assigned and the
        // preset still receives an empty gain map.
        var bandGain: Map<Int, Short> = mutableMapOf()
        // Export version 1 holds whole-number gains; other versions hold decimals that are scaled by 1000
        try {
            if (exportVersion == 1) {
                // Whole-number gains are narrowed straight to Short, e.g. key "3" with value 6
                // gives 3 to 6. A non-numeric key makes toInt throw, and the catch then drops
                // every band, not just the bad one.
                bandGain = bandGainNode?.fields()?.asSequence()?.associate { (key, value) ->
                    key.toInt() to value.asInt().toShort()
                } ?: mutableMapOf()
            } else {
                // Decimal gains are scaled by 1000 and truncated toward zero before narrowing,
                // e.g. -2.5 becomes -2500 and 1.2345 becomes 1234. Values beyond 32.767 in
                // magnitude wrap when narrowed to Short, e.g. 40.0 gives 40000, which becomes
                // -25536.
                bandGain = bandGainNode?.fields()?.asSequence()?.associate { (key, value) ->
                    key.toInt() to (value.asDouble() * 1000).toInt().toShort()
                } ?: mutableMapOf()
            }
        } catch(e: Exception) {
            // Band gain deserialization failed, use empty map
        }

        // Scalar settings with defaults
        val reverbRoomSize = JsonNodeReader.getInt("reverbRoomSize", node).coerceIn(0, 5)
        // Clamping is applied after the fallback, so a missing key gives the default and an
        // out-of-range value gives the nearest bound, e.g. a strength of 150 becomes 100.
        val volumeBoosterStrength = JsonNodeReader.getFloat(node, "volumeBoosterStrength", 0f).coerceIn(0f, 100f)
        val channelBalanceLeft = JsonNodeReader.getFloat(node, "channelBalanceLeft", 0f).coerceIn(-15f, 15f)
        val channelBalanceRight = JsonNodeReader.getFloat(node, "channelBalanceRight", 0f).coerceIn(-15f, 15f)
        val limiterAttackTime = JsonNodeReader.getFloat(node, "limiterAttackTime", 1f).coerceIn(1f, 100f)
        val limiterReleaseTime = JsonNodeReader.getFloat(node, "limiterReleaseTime", 60f).coerceIn(1f, 100f)
        val limiterRatio = JsonNodeReader.getFloat(node, "limiterRatio", 10f).coerceIn(1f, 25f)
        // The threshold stays between -30 and -1, so an exported 0 is read as -1, while the
        // default -2 already sits inside the range.
        val limiterThreshold = JsonNodeReader.getFloat(node, "limiterThreshold", -2f).coerceIn(-30f, -1f)
        val limiterPostGain = JsonNodeReader.getFloat(node, "limiterPostGain", 0f).coerceIn(-10f, 10f)
        val virtualizerStrength = JsonNodeReader.getFloat(node, "virtualizerStrength", 0f).coerceIn(0f, 100f)
        val autoEqFileLocation = JsonNodeReader.getString(node, "autoEqFileLocation", "")
        val graphEqEnabled = JsonNodeReader.getBoolean(node, "graphicEqEnabled", true) // Defaults to true
        val parametricEqEnabled = JsonNodeReader.getBoolean(node, "parametricEqEnabled", true) // Defaults to true
        // The JSON key equalizerMode is stored as equalizerTypeSelected and held to 0 or 1, e.g. 2
        // becomes 1 and -1 becomes 0.
        val equalizerTypeSelected = JsonNodeReader.getInt("equalizerMode", node).coerceIn(0, 1)
        val autoEqEnabled = JsonNodeReader.getBoolean(node, "autoEqEnabled", false)
        // The JSON key compressorEnabled feeds the preset's useDRC flag.
        val useDRC = JsonNodeReader.getBoolean(node, "compressorEnabled", false)
        val reverbEnabled = JsonNodeReader.getBoolean(node, "reverbEnabled", false)
        val virtualizerEnabled = JsonNodeReader.getBoolean(node, "virtualizerEnabled", false)
        val volumeBoosterEnabled = JsonNodeReader.getBoolean(node, "volumeBoosterEnabled", false)
        val channelBalanceEnabled = JsonNodeReader.getBoolean(node, "channelBalanceEnabled", false)
        val limiterEnabled = JsonNodeReader.getBoolean(node, "limiterEnabled", false)
        val graphicEqPostGain = JsonNodeReader.getFloat(node, "graphicEqPostGain", 0f).coerceIn(-18f, 18f)
        
        // Compressor settings with defaults
        val compressorCutoffFrequency = JsonNodeReader.getFloat(node, "compressorCutoffFrequency", 30f).coerceIn(20f, 300f)
        val compressorAttackTime = JsonNodeReader.getFloat(node, "compressorAttackTime", 3f).coerceIn(1f, 100f)
        val compressorReleaseTime = JsonNodeReader.getFloat(node, "compressorReleaseTime", 80f).coerceIn(10f, 1000f)
        val compressorRatio = JsonNodeReader.getFloat(node, "compressorRatio", 1f).coerceIn(1f, 10f)
        val compressorThreshold = JsonNodeReader.getFloat(node, "compressorThreshold", -45f).coerceIn(-50f, 10f)
        val compressorKneeWidth = JsonNodeReader.getFloat(node, "compressorKneeWidth", 0f).coerceIn(0f, 15f)
        val compressorNoiseGateThreshold = JsonNodeReader.getFloat(node, "compressorNoiseGateThreshold", -90f).coerceIn(-90f, 10f)
        val compressorExpanderRatio = JsonNodeReader.getFloat(node, "compressorExpanderRatio", 1f).coerceIn(1f, 5f)
        val compressorPreGain = JsonNodeReader.getFloat(node, "compressorPreGain", 0f).coerceIn(-24f, 24f)
        val compressorPostGain = JsonNodeReader.getFloat(node, "compressorPostGain", 0f).coerceIn(-24f, 24f)
        
        // Compressor template selection, defaults to BASS
        val compressorTemplateTypeSelected = CompressorTemplates.Type.valueOf(JsonNodeReader.getString(node, "compressorSelectedTemplate","BASS"))
        // The valueOf call above throws IllegalArgumentException for any name not in
        // CompressorTemplates.Type. Nothing catches it, so an unknown template fails the whole
        // preset rather than falling back to BASS.
        val compressorSimpleStrength = JsonNodeReader.getFloat(node, "compressorSimpleStrength", 0f).coerceIn(0f, 100f)
        
        // Parametric filters, null when absent or unreadable
        val parametricFiltersNode = node.get("parametricFilters")
        // Only an array node is converted. A missing key, a JSON null or an object all yield null
        // without logging, whereas an array that fails to convert logs the exception message and
        // also yields null.
        val parametricFilters = if (parametricFiltersNode != null && parametricFiltersNode.isArray) {
            try {
                val defaultMapper = DefaultMapperHolder.mapper
                // The collection type is built explicitly because a plain List class carries no
                // element type after erasure, and convertValue would otherwise produce generic
                // maps instead of IIRFilter objects.
                val filterListType = JsonMapperProvider.getMapper().typeFactory.constructCollectionType(List::class.java, IIRFilter::class.java)
                JsonMapperProvider.getMapper().convertValue<List<IIRFilter>>(parametricFiltersNode, filterListType)
            } catch (e: Exception) {
                AppScope.logDebug("Failed to deserialize parametric filters: ${e.message}", "EQUALIZER-PRESET")
                null
            }
        } else {
            null
        }
        
        // Named arguments let this call list fields in any order, so passing channelBalanceRight
        // before channelBalanceLeft has no effect on the result.
        return EqualizerPreset(
            name = name,
            uuid = uuid,
            bandGain = bandGain,
            reverbRoomSize = reverbRoomSize,
            volumeBoosterStrength = volumeBoosterStrength,
            channelBalanceRight = channelBalanceRight,
            channelBalanceLeft = channelBalanceLeft,
            limiterAttackTime = limiterAttackTime,
            limiterReleaseTime = limiterReleaseTime,
            limiterRatio = limiterRatio,
            limiterThreshold = limiterThreshold,
            limiterPostGain = limiterPostGain,
            virtualizerStrength = virtualizerStrength,
            autoEqFileLocation = autoEqFileLocation,
            graphicEqEnabled = graphEqEnabled,
            parametricEqEnabled = parametricEqEnabled,
            equalizerTypeSelected = equalizerTypeSelected,
            autoEqEnabled = autoEqEnabled,
            useDRC = useDRC,
            reverbEnabled = reverbEnabled,
            virtualizerEnabled = virtualizerEnabled,
            volumeBoosterEnabled = volumeBoosterEnabled,
            channelBalanceEnabled = channelBalanceEnabled,
            limiterEnabled = limiterEnabled,
            graphicEqPostGain = graphicEqPostGain,
            compressorCutoffFrequency = compressorCutoffFrequency,
            compressorAttackTime = compressorAttackTime,
            compressorReleaseTime = compressorReleaseTime,
            compressorRatio = compressorRatio,
            compressorThreshold = compressorThreshold,
            compressorKneeWidth = compressorKneeWidth,
            compressorNoiseGateThreshold = compressorNoiseGateThreshold,
            compressorExpanderRatio = compressorExpanderRatio,
            compressorPreGain = compressorPreGain,
            compressorPostGain = compressorPostGain,
            compressorTemplateTypeSelected = compressorTemplateTypeSelected,
            compressorSimpleStrength = compressorSimpleStrength,
            parametricFilters = parametricFilters
        )
    }
}
