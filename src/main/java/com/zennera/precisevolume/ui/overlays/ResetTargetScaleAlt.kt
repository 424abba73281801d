/*
 * Sets the target scale to zero, the same effect as resetTargetScale.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.MutableState

fun resetTargetScaleAlt(targetScale: MutableState<Float>) {
    targetScale.value = 0f
}
