/*
 * Holds every argument of SettingsPresetChooser and, when invoked as a composable, renders the
 * chooser with them. Storing the arguments lets the chooser be drawn later through a plain
 * invoke() with no parameters.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composable
import unnamed.VolumePresetData

internal class RenderChooser(
    private val name: String,
    private val content: String,
    private val presets: List<VolumePresetData>,
    private val selectedPreset: VolumePresetData,
    private val customIcon: Int?,
    private val startPadding: Float,
    private val topPadding: Float,
    private val altTopBottomPadding: Float,
    private val onPresetChosen: Function1<Any?, Any?>,
    private val onDismissRequest: Function0<Any?>,
    private val onClicked: Function0<Any?>
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order here must match SettingsPresetChooser's
        // parameter order.
        SettingsPresetChooser(
            name,
            content,
            presets,
            selectedPreset,
            customIcon,
            startPadding,
            topPadding,
            altTopBottomPadding,
            onPresetChosen,
            onDismissRequest,
            onClicked
        )
    }
}
