/*
 * Waits 150 ms, then calls the finish callback.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import kotlinx.coroutines.delay

internal suspend fun qSliderInputValueChangeFinished(onValueChangeFinished: () -> Unit) {
    delay(150)
    onValueChangeFinished()
}
