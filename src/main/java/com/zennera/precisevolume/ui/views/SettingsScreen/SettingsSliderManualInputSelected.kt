/*
 * Handles a choice of manual slider input by first setting the shared visibility flag to true and
 * then running the caller's callback, in that order.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.runtime.MutableState

internal class SettingsSliderManualInputSelected(
    private val manualInputVisible: MutableState<Boolean>,
    private val onManualInputSelected: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Set before the callback runs, so the callback already sees true.
        manualInputVisible.value = true
        onManualInputSelected.invoke()
    }
}
