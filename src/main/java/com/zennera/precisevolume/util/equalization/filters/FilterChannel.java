package com.zennera.precisevolume.util.equalization.filters;

/**
 * Channel targeting for filters
 */
public enum FilterChannel {
    /**
     * Every filter uses one of these values to choose the channels it affects.
     */
    ALL,    // Apply to all channels
    LEFT,   // Apply only to left channel
    RIGHT   // Apply only to right channel
}
