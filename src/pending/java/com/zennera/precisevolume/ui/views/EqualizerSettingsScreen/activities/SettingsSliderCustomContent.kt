/*
 * Composable content object that holds a fixed snapshot of a settings slider's title, texts,
 * range, icon, callbacks, output flag and step count, and passes them to SettingsSliderCustom each
 * time it is invoked.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.runtime.Composable

// Re-runs SettingsSliderCustom with the captured arguments on recomposition.
internal class SettingsSliderCustomContent(
    private val title: String,
    private val content: String,
    private val label: String,
    private val currentValue: Float,
    private val maxValue: Float,
    private val minValue: Float,
    private val icon: Int,
    private val onSliderChanged: (Float) -> Unit,
    private val onSliderChangeFinished: () -> Unit,
    private val showValueOutput: Boolean,
    private val steps: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional, so their order must match SettingsSliderCustom's parameters;
        // maxValue comes before minValue here.
        SettingsSliderCustom(
            title,
            content,
            label,
            currentValue,
            maxValue,
            minValue,
            icon,
            onSliderChanged,
            onSliderChangeFinished,
            showValueOutput,
            steps,
        )
    }
}
