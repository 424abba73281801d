/*
 * Wraps the arguments for SettingsEqualizerPresetChooser in a zero-argument composable lambda, so
 * the chooser can be passed as content. When invoked, it calls the chooser with them in
 * constructor order.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composable
import unnamed.EqualizerPresetData

internal class SettingsEqualizerPresetChooserCall(
    private val name: String,
    private val content: String,
    private val presets: List<EqualizerPresetData>,
    private val selectedPreset: EqualizerPresetData,
    private val startPadding: Float,
    private val onPresetChosen: Function1<Any?, Any?>,
    private val onDismissRequest: Function0<Any?>,
    private val onClicked: Function0<Any?>
) : @Composable () -> Unit {
    /**
     * Each invocation recomposes the chooser with the captured values, which never change after
     * construction.
     */
    @Composable
    override fun invoke() = SettingsEqualizerPresetChooser(
        name,
        content,
        presets,
        selectedPreset,
        startPadding,
        onPresetChosen,
        onDismissRequest,
        onClicked,
    )
}
