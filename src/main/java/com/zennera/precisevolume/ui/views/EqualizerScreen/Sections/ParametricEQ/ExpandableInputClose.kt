/*
 * Collapses the input in steps: expansion turns off, the background shows 200 ms later, and the
 * overlay hides 50 ms after that.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun closeExpandableInput(
    isExpanded: MutableState<Boolean>,
    showBackground: MutableState<Boolean>,
    showOverlay: MutableState<Boolean>
) {
    isExpanded.value = false
    delay(200)
    showBackground.value = true
    delay(50)
    showOverlay.value = false
}
