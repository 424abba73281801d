package com.zennera.precisevolume.util.overlays;

/**
 * The visual style of the volume overlay.
 */
public enum VolumeOverlayStyle
{
    /**
     * Renaming a constant changes name() and makes valueOf() reject the old text.
     */
    ANDROID_14,
    ANDROID_15_PREVIEW
}
