/*
 * Saves the banner's measured height to preferences each time its layout coordinates are reported,
 * converting it with the density given at construction.
 */
package com.zennera.precisevolume.ui

import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.Density
import unnamed.LayoutCoordinates

class BannerHeightChanged(
    private val density: Density,
    private val sharedFunctionality: SharedFunctionality
) : (LayoutCoordinates) -> Unit {
    /**
     * For a packed size of 0x0000012C00000096, the mask keeps 0x96, so 150 is passed to toDp.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        // The low 32 bits of the packed size hold the height
        sharedFunctionality.preferences.setAdMobBannerHeight(
            density.toDp((coordinates.size and 0xffffffffL).toInt())
        )
    }
}
