package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp

// Checkbox list of the device settings that a preset can enable.
class DeviceSettingsListContent(
    private val jsonArray: org.json.JSONArray,
    private val activity: EditCreatePresetActivityKotlin,
    private val enabledDeviceSettingsIndicesTemp: kotlin.jvm.internal.Ref.ObjectRef<kotlin.collections.ArrayList<kotlin.Int>>,
) {
    /**
     * Builds one checkbox row for each object in jsonArray, labelled with that object's "name".
     */
    @Composable
    operator fun invoke() {
        LazyColumn {
            // The row count is fixed to jsonArray.length(), so an empty array yields no
            // rows.
            items(jsonArray.length()) { index ->
                // The org.json getters throw JSONException if the index is out of
                // range or "name" is absent.
                val device = jsonArray.getJSONObject(index)
                val name = device.getString("name")
                // Only rows 0 and 1 take their starting value from
                // enabledDeviceSettingsIndicesTemp. Every other row starts
                // unchecked.
                var isChecked: kotlin.Boolean = false
                if (index == 0) {
                    isChecked = enabledDeviceSettingsIndicesTemp.element.contains(0)
                }
                if (index == 1) {
                    isChecked = enabledDeviceSettingsIndicesTemp.element.contains(1)
                }
                // The state is created only when nothing is stored yet, so
                // isChecked seeds it once. Later passes keep the user's choice
                // even if the shared list changes.
                val isCheckedState = remember { mutableStateOf(isChecked) }
                activity.labelledCheckBox(isCheckedState.value, { checked ->
                    // The state is set first and then read back, so the shared
                    // list follows the value actually stored.
                    isCheckedState.value = checked
                    if (isCheckedState.value) {
                        enabledDeviceSettingsIndicesTemp.element.add(index)
                    } else {
                        // On an ArrayList<Int>, remove takes the element
                        // rather than a position, and it drops only the first
                        // occurrence of index.
                        enabledDeviceSettingsIndicesTemp.element.remove(index)
                    }
                }, name, null, 18.sp)
            }
        }
    }
}
