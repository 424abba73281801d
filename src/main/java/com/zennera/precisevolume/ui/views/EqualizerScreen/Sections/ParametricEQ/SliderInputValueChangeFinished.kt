/*
 * Waits 150 ms, then invokes the given finish callback.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import kotlinx.coroutines.delay

internal suspend fun sliderInputValueChangeFinished(onValueChangeFinished: () -> Unit) {
    delay(150)
    onValueChangeFinished.invoke()
}
