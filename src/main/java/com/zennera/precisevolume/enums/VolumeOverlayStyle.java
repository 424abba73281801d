/*
 * Lists volume overlay styles and one minimum supported version shared by every style.
 */
package com.zennera.precisevolume.enums;

import unnamed.Version;

public enum VolumeOverlayStyle {
    OXYGEN_14,
    ANDROID_14,
    ANDROID_15_PREVIEW,
    ANDROID_15_BETA;

    public static final Version minSupportedVersion = new Version(7, 0);
}
