/*
 * Holds the preset list, the current selection and both callbacks so that a later composable call
 * can render VolumePresetRadioChoices.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.runtime.Composable

internal class VolumePresetRadioChoicesInvoker(
    private val volumePresets: List<VolumePresetData>,
    private val selectedPreset: VolumePresetData,
    private val onFinished: () -> Unit,
    private val onDialogOpened: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // onFinished and onDialogOpened share a type, so swapping them would still compile.
        VolumePresetRadioChoices(
            volumePresets,
            selectedPreset,
            onFinished,
            onDialogOpened)
    }
}
