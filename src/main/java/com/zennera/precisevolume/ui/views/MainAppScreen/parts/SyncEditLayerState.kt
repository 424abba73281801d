/*
 * After a 10 ms pause, copies the edit layer's visibility, as read at that moment, into its
 * enlarged and border flags.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.MutableBooleanState
import unnamed.delay

internal suspend fun syncEditLayerState(
    editLayerEnlarged: MutableBooleanState,
    editLayerVisible: MutableBooleanState,
    borderVisible: MutableBooleanState
) {
    delay(10L)
    editLayerEnlarged.value = editLayerVisible.value
    borderVisible.value = editLayerVisible.value
}
