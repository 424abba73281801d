/*
 * Nine popup positions, a three-by-three grid listed row by row.
 */
package com.zennera.precisevolume.enums;

public enum ReplacementPopupLocation {
    TOP_START,
    TOP_CENTER,
    TOP_END,
    CENTER_START,
    CENTER,
    CENTER_END,
    BOTTOM_START,
    BOTTOM_CENTER,
    BOTTOM_END
}
