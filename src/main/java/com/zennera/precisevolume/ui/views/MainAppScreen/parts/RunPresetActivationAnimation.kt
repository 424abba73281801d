/*
 * Runs preset activation as a fixed timeline of flag changes separated by delays, and it ends with
 * the top layer hidden and the border off.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import kotlin.jvm.internal.Ref
import unnamed.MutableBooleanState
import unnamed.delay

// Secuencia de animación de las capas al activar un preset
internal suspend fun runPresetActivationAnimation(
    normalDuration: Int,
    middleLayerVisible: MutableBooleanState,
    middleLayerEnlarged: Ref.ObjectRef<MutableBooleanState>,
    topLayerEnlarged: Ref.ObjectRef<MutableBooleanState>,
    delayBetween: Int,
    topLayerVisible: MutableBooleanState,
    borderVisible: MutableBooleanState
) {
    delay(normalDuration + 1L)

    middleLayerVisible.value = false
    middleLayerEnlarged.element.value = true

    delay(1L)
    topLayerEnlarged.element.value = true

    delay(1L)
    // Writes the same values as two steps earlier, after the top layer has enlarged.
    middleLayerVisible.value = false
    middleLayerEnlarged.element.value = true

    // With normalDuration 300 and delayBetween 100, the top layer turns on about 403 ms after the
    // start (301 + 1 + 1 + 100).
    delay(delayBetween.toLong())
    topLayerVisible.value = true
    middleLayerVisible.value = true

    delay(151L)
    topLayerEnlarged.element.value = false
    borderVisible.value = false

    delay(normalDuration + 1L)
    topLayerVisible.value = false
}
