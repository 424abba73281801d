/*
 * Returns half the given value, negated for CENTER_START; with truncating division, 101 gives -50
 * there and 50 for other locations.
 */
package com.zennera.precisevolume.ui.overlays

import com.zennera.precisevolume.enums.ReplacementPopupLocation

internal class CenterStartOffset(
    private val replacementPopupLocation: ReplacementPopupLocation
) : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return if (replacementPopupLocation == ReplacementPopupLocation.CENTER_START) -(value / 2) else (value / 2)
    }
}
