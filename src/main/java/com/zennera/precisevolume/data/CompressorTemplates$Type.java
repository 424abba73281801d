package com.zennera.precisevolume.data;

/**
 * Compressor template kinds; values() returns them in this declared order.
 */
public enum CompressorTemplates$Type {
    BASS,
    HEAVY_BASS,
    ADVANCED
}
