/*
 * Passes the shared integer volume plus 0.01f to the manager's applyVolume as a float.
 */
package com.zennera.precisevolume.precision

import kotlin.jvm.internal.Ref

internal fun applyVolumeStep(
    controller: VolumePrecisionManager,
    currentModified: Ref.IntRef,
    fromAccessibility: Boolean
) {
    controller.applyVolume(currentModified.element + 0.01f)
}
