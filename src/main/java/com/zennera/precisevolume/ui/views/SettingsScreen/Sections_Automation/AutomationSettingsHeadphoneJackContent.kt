/*
 * Shows a chooser for the volume preset used by the headphone-jack "unplugged" automation and
 * keeps the chosen preset's white icon resolved. The class only holds state handed in from
 * outside; its composable reads the stored UUID once, looks the preset up in the repository and
 * seeds local preset and icon state from it. Icon resolution runs on the IO dispatcher and writes
 * its result back on the Main dispatcher, once on first composition and again after each
 * selection. A selection saves the UUID through two settings calls before the icon is resolved.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.presetRepository
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.set
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.HeadphoneJackVolumePresetChooser.SettingsPresetChooser
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.ResourceHelper
import unnamed.VolumePresetData

/**
 * Holds the preset list, view model and stored unplugged UUID as Compose State so the chooser
 * reads the current list each time it recomposes.
 */
class AutomationSettingsHeadphoneJackContent(
    private val volumePresetDataList : State<List<VolumePresetData>>,
    private val viewModel : MainViewModel,
    private val selectedPresetUnpluggedUUID : State<String>,
) {

    @Composable
    fun AnimatedVisibilityScope.invoke() {

        // The remember initializer runs only on first composition, so a later change to
        // selectedPresetUnpluggedUUID does not re-query the repository.
        var selectedPreset by remember {
            val defaultData = viewModel.sharedFunctionality.presetRepository.getPresetByUuid(selectedPresetUnpluggedUUID.value)
            mutableStateOf<VolumePresetData?>(defaultData)
        }

        var icon by remember {
            // Falls back to 0 when there is no preset or it has no iconId yet.
            val defaultData = if (selectedPreset != null && selectedPreset!!.iconId != null)
                selectedPreset!!.iconId!!
            else
                0
            mutableStateOf<Int>(defaultData)
        }

        // The constant key makes this effect run once each time the content enters composition.
        LaunchedEffect("") {
            if (selectedPreset !== null) {
                // Resolve the preset's white icon in the background, then apply it on the main thread
                GlobalScope.launch(SupervisorJob() + Dispatchers.IO) {
                    val ctx = PreciseVolumeApplication.currentApplication.applicationContext
                    // Looks up a drawable id from the preset's icon name plus the "_white" suffix;
                    // 0 is treated below as no match.
                    val drawable = ResourceHelper.getDrawableId(
                        selectedPreset!!.icon, 
                        "_white", 
                        ctx
                    )
                    // The write-back is skipped only when both the icon state and the preset's
                    // iconId already equal the looked-up id.
                    if (icon != drawable || selectedPreset!!.iconId == null || selectedPreset!!.iconId != drawable) {
                        GlobalScope.launch(SupervisorJob() + Dispatchers.Main) {
                            // When the lookup returned 0, iconId falls back to ic_tune_white.
                            selectedPreset!!.iconId = drawable.takeIf { it != 0 }
                                ?: if (selectedPreset != null) R.drawable.ic_tune_white else R.drawable.ic_check_settings_new_m3_40px
                            icon = drawable
                        }

                    }
                }
            }
        }

        // The title shown is the selected preset's name, or the "none selected" string while no
        // preset is chosen.
        SettingsPresetChooser(
            widgetTitle = stringResource(id = R.string.general_activate_volume_preset),
            currentActivePresetTitle = selectedPreset?.name ?: stringResource(id = R.string.status_none_selected),
            volumePresetDataList = volumePresetDataList.value,
            selectedPreset = selectedPreset,
            onPresetSelected =
                { it ->
                    selectedPreset = it
                    viewModel.sharedFunctionality.settings.saveString("headphoneJackAutomationUnpluggedUUID", it.uuid)
                    viewModel.sharedFunctionality.settings.headphoneJackAutomationUnpluggedUUID.set(it.uuid)

                    if (selectedPreset !== null) {
                        // Repeats the first-composition icon resolution for the newly chosen
                        // preset, so its iconId and the icon state follow the selection.
                        GlobalScope.launch(SupervisorJob() + Dispatchers.IO) {
                            val ctx = PreciseVolumeApplication.currentApplication.applicationContext
                            val drawable = ResourceHelper.getDrawableId(
                                selectedPreset!!.icon, 
                                "_white", 
                                ctx
                            )
                            if (icon != drawable || selectedPreset!!.iconId == null || selectedPreset!!.iconId != drawable) {
                                GlobalScope.launch(SupervisorJob() + Dispatchers.Main) {
                                    selectedPreset!!.iconId = drawable.takeIf { it != 0 }
                                        ?: if (selectedPreset != null) R.drawable.ic_tune_white else R.drawable.ic_check_settings_new_m3_40px
                                    icon = drawable
                                }

                            }
                        }
                    }
                },
            onNavigateToPresetCreate = {

            },
            onPresetDeleted = {

            },
        )
    }


}
