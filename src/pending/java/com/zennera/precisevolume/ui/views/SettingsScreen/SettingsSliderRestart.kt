/*
 * Restart callback that re-runs SettingsSliderCustom with every captured slider argument: texts,
 * value range, icon, step count, default value and the three callbacks. It also passes two changed
 * masks and a default mask. The composer comes from the caller, and the Int parameter goes unused.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SettingsSliderRestart(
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
    private val defaultValue: Float,
    private val onManualInputSelected: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Only the first mask gets its low bit set. changed1 goes through updateChangedFlags as it
        // is, and default is passed through with no change.
        SettingsSliderCustom(
            title, content, label, currentValue,
            maxValue, minValue, icon, onSliderChanged,
            onSliderChangeFinished, showValueOutput, steps, defaultValue,
            onManualInputSelected, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), default,
        )
    }
}
