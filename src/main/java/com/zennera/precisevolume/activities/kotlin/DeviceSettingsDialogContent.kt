/*
 * Composes the dialog's apply button: a TextButton whose click runs an ApplyDeviceSettingsAction
 * built from this object's fields plus the given dismissDialog, and whose label comes from
 * ApplyButtonContent.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import unnamed.VolumePresetData

internal class DeviceSettingsDialogContent(
    private val presetDeviceSettingsJson: String,
    private val enabledDeviceSettingsIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val presetData: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val showDeviceSettingsToggleDialogDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(dismissDialog: (() -> Unit) -> Unit) {
        TextButton(
            onClick = ApplyDeviceSettingsAction(
                dismissDialog, presetDeviceSettingsJson, enabledDeviceSettingsIndicesTemp, presetData, activity,
                showDeviceSettingsToggleDialogDelegate
            ),
            content = { ApplyButtonContent(activity).invoke(this) }
        )
    }
}
