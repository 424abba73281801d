/*
 * Waits one millisecond longer than normalDuration, then clears the edit layer's visibility flag.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.MutableBooleanState
import unnamed.delay

internal suspend fun hideEditLayerAfterDelay(
    normalDuration: Int,
    editLayerVisible: MutableBooleanState
) {
    delay(normalDuration + 1L)
    editLayerVisible.value = false
}
