/*
 * Imports EQ presets from a document the user picked. read loads the text, finds the format
 * version and the preset node, and converts each element with a deserializer bound to that
 * version. importFile then appends the results to the shared preset list, saves the list and
 * reports the presets it added. Any exception while reading discards the whole file.
 */
package com.zennera.precisevolume.data

import android.content.Context
import android.net.Uri
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import com.zennera.precisevolume.data.deserial.EqualizerPresetDeserializer
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.EqualizerPreset
import unnamed.EqualizerPresetData
import unnamed.JsonMapperProvider

/**
 * Adds the EQ presets of a file the user picked: a JSON array of presets, one preset object, or an
 * object holding "exportVersion" and the "equalizerPresets" array.
 */
class ImportManager(private val context: Context, private val mainViewModel: MainViewModel) {

    /** onImported gets the added presets; a file with none, or unreadable, adds nothing. */
    fun importFile(uri: Uri, onImported: (List<EqualizerPresetData>) -> Unit) {
        // A missing stream, malformed JSON or any single bad preset turns the whole import into an
        // empty list.
        val imported = try {
            read(uri)
        } catch (e: Exception) {
            emptyList()
        }
        // Nothing is saved and onImported is not called when no presets were read.
        if (imported.isEmpty()) return
        val settings = mainViewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        // Imported presets are added after the existing ones. Nothing here checks whether a uuid
        // is already in the list.
        settings.presets.value = settings.presets.value + imported
        settings.savePresetList(false)
        onImported(imported)
    }

    private fun read(uri: Uri): List<EqualizerPresetData> {
        // A null stream makes the !! throw, which importFile catches. The use block closes the
        // reader after the whole file has been read.
        val text = context.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }
        // A file without exportVersion, such as a bare array or a single object, counts as version
        // 2.
        val root = JsonMapperProvider.getMapper().readTree(text)
        // Version 1 files hold whole thousandths of a dB as band gains; later ones hold dB.
        val version = root.get("exportVersion")?.asInt() ?: 2
        // Without an "equalizerPresets" key, the root node itself holds the presets.
        val presets = root.get("equalizerPresets") ?: root
        // A fresh mapper is built for each file so its deserializer uses that file's version.
        val mapper = ObjectMapper().registerModule(
            SimpleModule().addDeserializer(EqualizerPreset::class.java, EqualizerPresetDeserializer(version))
        )
        // An array yields one preset per element, and any other node becomes a single preset. For
        // example, {"exportVersion":1,"equalizerPresets":[p1,p2]} yields two presets read as
        // version 1.
        return (if (presets.isArray) presets.toList() else listOf(presets)).map {
            presetData(mapper.treeToValue(it, EqualizerPreset::class.java))
        }
    }

    /**
     * Copies every field, in the order of EqualizerPresetData's constructor.
     */
    private fun presetData(preset: EqualizerPreset) = EqualizerPresetData(
        preset.name, preset.uuid, preset.bandGain, preset.reverbRoomSize, preset.volumeBoosterStrength,
        preset.channelBalanceLeft, preset.channelBalanceRight, preset.limiterAttackTime, preset.limiterReleaseTime,
        preset.limiterRatio, preset.limiterThreshold, preset.limiterPostGain, preset.virtualizerStrength,
        preset.autoEqFileLocation, preset.graphicEqEnabled, preset.autoEqEnabled, preset.useDRC, preset.reverbEnabled,
        preset.virtualizerEnabled, preset.volumeBoosterEnabled, preset.channelBalanceEnabled, preset.limiterEnabled,
        preset.graphicEqPostGain, preset.compressorCutoffFrequency, preset.compressorAttackTime,
        preset.compressorReleaseTime, preset.compressorRatio, preset.compressorThreshold, preset.compressorKneeWidth,
        preset.compressorNoiseGateThreshold, preset.compressorExpanderRatio, preset.compressorPreGain,
        preset.compressorPostGain, preset.compressorTemplateTypeSelected,
    )
}
