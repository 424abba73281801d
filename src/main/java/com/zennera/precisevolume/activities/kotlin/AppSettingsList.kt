package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Ref
import unnamed.VolumePresetData

/**
 * Composable content that lists every entry of allAppSettings as a labelled checkbox and records
 * checked positions in enabledAppSettingsIndicesTemp.
 */
internal class AppSettingsList(
    private val presetData: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val enabledAppSettingsIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val allAppSettings: kotlin.Array<String>,
    private val appSettingsPresetNamesTogglesNameStrings: kotlin.Array<String>,
    private val allAppSettingsNameStrings: kotlin.Array<String>
) {
    @Composable
    operator fun invoke() {
        LazyColumn {
            // Emits one item per entry of allAppSettings, so index runs from 0 to size
            // - 1. allAppSettingsNameStrings must be at least that long and aligned by
            // position.
            items(allAppSettings.size) { index ->
                // Only positions 0 and 1 have a backing preset field:
                // volumeCeilingValue and volumeIncrementsValue, as in the confirm button.
                // Every other setting starts unchecked.
                val isEnabledInitially = if (index == 0) {
                    presetData.value.volumeCeilingValue != null
                } else {
                    index == 1 && presetData.value.volumeIncrementsValue != null
                }
                // Because the state is created once, later changes to presetData do not reset
                // an existing checkbox.
                val isEnabled = remember { mutableStateOf(isEnabledInitially) }
                var labelString: String = allAppSettings[index]
                // The match uses the name string at the same position,
                // not the visible label. For a match, the label
                // becomes the toggle_label text, a space, then the
                // label.
                if (appSettingsPresetNamesTogglesNameStrings.contains(allAppSettingsNameStrings[index])) {
                    labelString = activity.getResources().getString(R.string.toggle_label) + " " + labelString
                }
                activity.labelledCheckBox(
                    isEnabled.value,
                    { checked ->
                        isEnabled.value = checked
                        if (checked) {
                            // add does not check for an existing entry, so the
                            // same index can appear more than once.
                            enabledAppSettingsIndicesTemp.element.add(index)
                        } else {
                            // With a list of Int, remove(index) removes the
                            // first element equal to index, not the element at
                            // that position. If the value was added twice, one
                            // copy stays.
                            enabledAppSettingsIndicesTemp.element.remove(index)
                        }
                    },
                    labelString,
                    null,
                    18.sp,
                )
            }
        }
    }
}
