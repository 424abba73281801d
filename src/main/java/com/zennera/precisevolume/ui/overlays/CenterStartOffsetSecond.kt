/*
 * Applies the same rule: -(value / 2) for CENTER_START and value / 2 otherwise, so an odd size
 * such as 7 yields -3 or 3.
 */
package com.zennera.precisevolume.ui.overlays

import com.zennera.precisevolume.enums.ReplacementPopupLocation

internal class CenterStartOffsetSecond(
    private val replacementPopupLocation: ReplacementPopupLocation
) : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return if (replacementPopupLocation == ReplacementPopupLocation.CENTER_START) -(value / 2) else (value / 2)
    }
}
