/*
 * Lists eight audio-processing stages, from graphic EQ to limiter.
 */
package com.zennera.precisevolume.data;

public enum EqualizerModule {
    GRAPHIC_EQ,
    AUTO_EQ,
    COMPRESSOR,
    REVERB,
    VIRTUALIZER,
    VOLUME_BOOSTER,
    CHANNEL_BALANCE,
    LIMITER
}
