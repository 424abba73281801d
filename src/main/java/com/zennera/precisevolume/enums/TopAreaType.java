/*
 * Names the two kinds of preset content a top area can show.
 */
package com.zennera.precisevolume.enums;

public enum TopAreaType {
    VOLUME_PRESETS,
    EQUALIZER_PRESETS,
}
