/*
 * Stores a layout's measured height twice: raw pixels in columnHeightPx and, through the given
 * density, dp in columnHeightDp. For example, 840 px at density 2.625 gives 320 dp.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal fun measureColumnHeight(
    columnHeightPx: MutableState<Float>,
    localDensity: Density,
    columnHeightDp: MutableState<Dp>,
    coordinates: LayoutCoordinates
) {
    columnHeightPx.value = coordinates.size.height.toFloat()
    columnHeightDp.value = with(localDensity) { coordinates.size.height.toDp() }
}
