/*
 * Layout callback that stores a measured element's width, converted from pixels to Dp with the
 * captured density, in shared state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class SettingsSliderWidthMeasurer(
    private val localDensity: Density,
    private val inputButtonWidth: MutableState<Dp>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        // The size is in pixels, so 300 px at density 2.0 is stored as 150.dp.
        inputButtonWidth.value = with(localDensity) { coordinates.size.width.toDp() }
    }
}
