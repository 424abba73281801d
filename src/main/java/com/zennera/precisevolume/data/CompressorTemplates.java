/*
 * Names three compressor template kinds as an enum nested in a final holder class.
 */
package com.zennera.precisevolume.data;

public final class CompressorTemplates {
    public enum Type {
        BASS,
        HEAVY_BASS,
        ADVANCED
    }
}
