/*
 * Names the response shape that a filter passes to the base constructor and to the factory in
 * clone.
 */
package com.zennera.precisevolume.util.equalization.filters;

public enum FilterType {
    PEAK,
    LOW_PASS,
    HIGH_PASS,
    BAND_PASS,
    LOW_SHELF,
    HIGH_SHELF
}
