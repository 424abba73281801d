/*
 * Builds a layout callback that stores the element's measured height, converted from pixels to Dp
 * with the given density.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import unnamed.MutableValue

fun onCreateDensityCoordinates(
    localDensity: Density,
    maxHeightUsableArea: MutableValue
) = { coordinates: LayoutCoordinates ->
    maxHeightUsableArea.value = with(localDensity) { coordinates.size.height.toDp() }
}
