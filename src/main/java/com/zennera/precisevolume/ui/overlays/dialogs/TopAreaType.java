/*
 * Two constants that tell volume presets apart from equalizer presets for a top area.
 */
package com.zennera.precisevolume.ui.overlays.dialogs;

public enum TopAreaType
{
    VOLUME_PRESETS, EQUALIZER_PRESETS
}
