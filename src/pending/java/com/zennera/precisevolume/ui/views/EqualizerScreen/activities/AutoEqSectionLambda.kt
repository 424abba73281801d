/*
 * Converts a laid-out position from pixels to dp and writes X and Y into two mutable states, so
 * anything holding those states reads the position from the most recent layout pass.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.ui.layout.d
import androidx.compose.ui.unit.Dp
import unnamed.LayoutPosition
import androidx.compose.runtime.MutableState as MutableBooleanState
import unnamed.PackedOffset
import androidx.compose.ui.unit.Density
import unnamed.StateWriter

/**
 * Layout callback that stores the section's position in dp. Y is reduced by normalized: 300dp with
 * normalized 40 stores 260.
 */
internal class AutoEqSectionLambda(
    private val offsetX: MutableBooleanState<Dp>,
    private val localDensity: Density,
    private val offsetY: MutableBooleanState<Dp>,
    private val normalized: Float
) : (LayoutPosition) -> Unit {
    override fun invoke(coordinates: LayoutPosition) {
        // The position comes back packed, and X and Y are unpacked from it separately below.
        val position = d.p(coordinates)
        d.q(coordinates)
        d.r(coordinates)
        // At density 2, an X of 200px is stored as 100dp.
        StateWriter.setDp(localDensity.pxToDp(PackedOffset.x(position)), offsetX)
        StateWriter.setDp(localDensity.pxToDp(PackedOffset.y(position)) - normalized, offsetY)
    }
}
