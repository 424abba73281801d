/*
 * Records the measured dialog size in dp into two shared states, which the button handlers pass to
 * closeAlertDialogCustom as fullDialogHeight and fullDialogWidth.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class AlertDialogCustomSizeLambda(
    val localDensity: Density,
    val fullDialogHeight: MutableState<Dp>,
    val fullDialogWidth: MutableState<Dp>,
) {
    fun onSizeChanged(coordinates: LayoutCoordinates) {
        // Sizes arrive in pixels, so they are converted with the density; for example, 900 px at
        // density 3.0 gives 300.dp.
        val newSizeHeight = with(localDensity) { coordinates.size.height.toDp() }
        fullDialogHeight.value = newSizeHeight

        val newSizeWidth = with(localDensity) { coordinates.size.width.toDp() }
        fullDialogWidth.value = newSizeWidth
    }
}
