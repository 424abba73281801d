/*
 * Runs a one-time startup migration and, on later launches, only routes the output device. On the
 * first run it recolours every volume preset, rewrites the system equalizer's stored band levels,
 * and moves three legacy automation settings from preset indexes to preset UUIDs. It then stamps
 * the run time so later calls skip that branch. On a fresh install it also creates the equalizer
 * template presets and one sample volume preset. Most work is synchronous; the first-start flag
 * and the boot-setting migration run later on coroutines.
 */
package com.zennera.precisevolume.scripts

import com.zennera.precisevolume.AppCoroutineContexts
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.routeOutputDevice
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import androidx.compose.ui.graphics.Color
import unnamed.MaterialColors
import unnamed.NumberParser
import unnamed.StartupFlags
import unnamed.VolumePresetData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import java.util.UUID

abstract class StartupScript {

    companion object {

        /**
         * Meant to be called at each app start; only a call that finds no stored startupScript_2_0
         * timestamp does the migration.
         */
        fun firstStart(sharedFunctionality: SharedFunctionality) {
            val versionsEditorUsage = sharedFunctionality.preferences
            
            val startupScriptTime = versionsEditorUsage.preferences.getLong("startupScript_2_0", -1L)
            // True when an earlier run already stored its timestamp; read before the timestamp is
            // rewritten below, so it reflects the state at entry.
            val pref = startupScriptTime > 0
            // Also sampled at entry; together with pref it decides whether the sample-preset step
            // at the end runs.
            val hasFirstLaunchTime = versionsEditorUsage.preferences.contains("firstLaunchTime")
            val presetsAndPrefsManager = sharedFunctionality.volumePrecisionManager

            // -1 is the default when the key is absent, so only an install that has never run this
            // script takes this branch.
            val shouldRunStartupScript = startupScriptTime < 0
            if (shouldRunStartupScript) {
                // Sets the shared first-start flag after five seconds; firstStart returns without
                // waiting for it.
                GlobalScope.launch(SupervisorJob() + AppCoroutineContexts.delayedWorkContext) {
                    delay(5000)
                    StartupFlags.firstStartDelayElapsed.value = true
                }
                
                sharedFunctionality.createNewProfile_Internal()
                
                val presetStates = presetsAndPrefsManager.presetsState
                val presets = presetStates.value.toMutableList()
                
                // Each preset gets a random Material colour, and the edited copy is written back
                // to the state as a new list.
                for (preset in presets) {
                    preset.color = Color(MaterialColors.randomColor().toULong())
                }
                
                presetStates.value = presets
                // Saving is skipped when there are no presets.
                if (presetStates.value.size > 0) {
                    presetsAndPrefsManager.savePreset(null)
                }
                
                val settings = presetsAndPrefsManager.equalizerSystemSettings
                val eq = settings.bandLevels
                val initialDirectApps = eq.value.toMutableMap()
                val bands = Ref.ObjectRef<Map<Int, Short>>()
                // toMap takes a snapshot, so the reads below see the original levels even after
                // indexes 0 and 1 of the working map are overwritten.
                bands.element = initialDirectApps.toMap()
                
                // Ten band gains are derived from the first five stored band levels
                initialDirectApps[0] = (EqualizerSystemSettings.getBandLevel(0, bands) / 2.0f).toInt().toShort()
                // Each source level i feeds two targets: index 2i gets half of it and index 2i+1
                // ten times it, narrowed to Short; e.g. a level of 300 gives 150 and 3000.
                initialDirectApps[1] = (EqualizerSystemSettings.getBandLevel(0, bands) * 10.0f).toInt().toShort()
                initialDirectApps[2] = (EqualizerSystemSettings.getBandLevel(1, bands) / 2.0f).toInt().toShort()
                initialDirectApps[3] = (EqualizerSystemSettings.getBandLevel(1, bands) * 10.0f).toInt().toShort()
                initialDirectApps[4] = (EqualizerSystemSettings.getBandLevel(2, bands) / 2.0f).toInt().toShort()
                initialDirectApps[5] = (EqualizerSystemSettings.getBandLevel(2, bands) * 10.0f).toInt().toShort()
                initialDirectApps[6] = (EqualizerSystemSettings.getBandLevel(3, bands) / 2.0f).toInt().toShort()
                initialDirectApps[7] = (EqualizerSystemSettings.getBandLevel(3, bands) * 10.0f).toInt().toShort()
                initialDirectApps[8] = (EqualizerSystemSettings.getBandLevel(4, bands) / 2.0f).toInt().toShort()
                initialDirectApps[9] = (EqualizerSystemSettings.getBandLevel(4, bands) * 10.0f).toInt().toShort()
                
                // Gains are applied for as many indexes as the original map had, and any index
                // missing from the rewritten map is applied as 0.
                for (i in 0 until bands.element.size) {
                    settings.setBandGain(i, (initialDirectApps[i]?.toFloat() ?: 0.0f), true, true)
                }
                
                eq.value = initialDirectApps
                settings.saveBandLevels()
                presetsAndPrefsManager.equalizerSystemSettings.markEqualizerStateUnsaved()
                
                // Legacy automation settings stored preset indexes; move them to preset UUIDs
                val headphonesSelectedPreset = versionsEditorUsage.preferences.getString("automaticHeadphonesPluggedSelectedPreset", "")
                // The legacy value is migrated only when it parses as a number.
                val savedHeadphonesSelectedPreset = headphonesSelectedPreset?.let { NumberParser.parseNumber(it) }
                val presetFlows = presetsAndPrefsManager.presets
                if (savedHeadphonesSelectedPreset != null) {
                    val int = savedHeadphonesSelectedPreset.toInt()

                    // The old key is removed once parsed, even if the index no longer matches a
                    // preset; e.g. index 2 with two presets removes the key and saves no UUID.
                    versionsEditorUsage.preferences.edit().remove("automaticHeadphonesPluggedSelectedPreset").apply()
                    val preset = presetFlows.value.getOrNull(int)
                    if (preset != null) {
                        val uuid = preset.uuid
                        // The UUID is written to preferences and mirrored into its observable
                        // value.
                        versionsEditorUsage.saveString("headphoneJackAutomationPluggedUUID", uuid)
                        versionsEditorUsage.headphoneJackAutomationPluggedUUID.value = uuid
                    }
                }
                
                val headphonesUnpluggedSelectedPreset = versionsEditorUsage.preferences.getString("automaticHeadphonesUnpluggedSelectedPreset", "")
                val savedHeadphonesUnpluggedSelectedPreset = headphonesUnpluggedSelectedPreset?.let { NumberParser.parseNumber(it) }

                // Same migration for the unplugged preset, using the same preset list.
                if (savedHeadphonesUnpluggedSelectedPreset != null) {
                    val savedPreset = savedHeadphonesUnpluggedSelectedPreset.toInt()

                    versionsEditorUsage.preferences.edit().remove("automaticHeadphonesUnpluggedSelectedPreset").apply()
                    val preset3 = presetFlows.value.getOrNull(savedPreset)
                    if (preset3 != null) {
                        val uuid3 = preset3.uuid
                        versionsEditorUsage.saveString("headphoneJackAutomationUnpluggedUUID", uuid3)
                        versionsEditorUsage.headphoneJackAutomationUnpluggedUUID.value = uuid3
                    }
                }
                
                val bootSelectedPreset = versionsEditorUsage.preferences.getString("automaticBootSelectedPreset", "")
                val savedBootSelectedPreset = bootSelectedPreset?.let { NumberParser.parseNumber(it) }

                if (savedBootSelectedPreset != null) {
                    val intValue = savedBootSelectedPreset.toInt()
                    
                    versionsEditorUsage.preferences.edit().remove("automaticBootSelectedPreset").apply()
                    
                    // The boot migration runs on the preset-update context, so the preset list is
                    // read there, possibly after firstStart has returned.
                    GlobalScope.launch(SupervisorJob() + AppCoroutineContexts.presetUpdateContext) {
                        val preset4 = sharedFunctionality.volumePrecisionManager.presets.value.getOrNull(intValue)
                        if (preset4 != null) {
                            val bootPreferences = sharedFunctionality.preferences
                            val uuid4 = preset4.uuid
                            bootPreferences.saveString("bootAutomationSelectedVolumePresetUUID", uuid4)
                            bootPreferences.bootAutomationSelectedVolumePresetUUID.value = uuid4
                        }
                    }
                }
            } else {
                // Later runs only route the output device.
                sharedFunctionality.routeOutputDevice(true)
            }
            
            // The timestamp is written on every call, first run or not, so the next call finds it
            // and takes the routing branch.
            val currentTimeMillis = System.currentTimeMillis()
            val versionsEditor = versionsEditorUsage.editor
            versionsEditor.putLong("startupScript_2_0", currentTimeMillis).apply()
            versionsEditor.putBoolean("firstStart2", true).apply()
            
            // Only a fresh install, with neither an earlier run timestamp nor a firstLaunchTime
            // key, gets the equalizer templates and the sample preset.
            if (!pref && !hasFirstLaunchTime && !versionsEditorUsage.preferences.contains("firstLaunchTime")) {
                presetsAndPrefsManager.equalizerSystemSettings.createAllEqualizerPresetsFromTemplates()
                
                // The sample preset's colour is a random entry from MaterialColors.paletteFor(3).
                val palette = MaterialColors.paletteFor(3)
                val randomColor = palette[Random.nextInt(palette.size)].value
                val uuid5 = UUID.randomUUID().toString()
                val maximumMediaVolume = 0.0f
                val colorValue = Color(randomColor.toULong())
                // The sample gets a fresh UUID, a maximum media volume of 0, an empty map argument
                // and null for the remaining optional settings.
                val presetData = VolumePresetData(
                    "Пример предустановки", uuid5, null, null, null, null, null, null, null, null, null, null, null,
                    maximumMediaVolume, null, null, null, null, null, null, null, null, null, null, null,
                    HashMap(), colorValue, null
                )
                val presetStates2 = presetsAndPrefsManager.presetsState
                val mutableList = presetStates2.value.toMutableList()
                mutableList.add(presetData)
                presetStates2.value = mutableList
                
                // After the sample is appended, the volume preset list is saved first and then the
                // equalizer preset list.
                presetsAndPrefsManager.savePreset(null)
                presetsAndPrefsManager.equalizerSystemSettings.savePresetList(true)
            }
        }
    }
}
