/*
 * Which preset lists the activate-preset dialog offers, or none.
 */
package com.zennera.precisevolume.enums;

public enum ActivatePresetDialogType {
    SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS,
    ONLY_SHOW_EQUALIZER_PRESETS,
    SHOW_ONLY_VOLUME_PRESETS,
    NONE
}
