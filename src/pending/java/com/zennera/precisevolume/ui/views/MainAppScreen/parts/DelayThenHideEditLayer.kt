/*
 * Waits a fixed 500 ms, then passes its four arguments unchanged to
 * PresetCardAnimations.collapseEditLayer; this wait does not depend on normalDuration.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.MutableBooleanState
import unnamed.delay

internal suspend fun delayThenHideEditLayer(
    editLayerEnlarged: MutableBooleanState,
    borderVisible: MutableBooleanState,
    normalDuration: Int,
    editLayerVisible: MutableBooleanState
) {
    delay(500L)
    PresetCardAnimations.collapseEditLayer(
        editLayerEnlarged,
        borderVisible,
        normalDuration,
        editLayerVisible
    )
}
