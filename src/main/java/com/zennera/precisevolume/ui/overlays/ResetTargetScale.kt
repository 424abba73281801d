/*
 * Sets the target scale to zero, overwriting whatever value it held.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.MutableState

fun resetTargetScale(targetScale: MutableState<Float>) {
    targetScale.value = 0f
}
