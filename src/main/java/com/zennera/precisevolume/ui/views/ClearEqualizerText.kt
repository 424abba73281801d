package com.zennera.precisevolume.ui.views

import unnamed.CoroutineBuilders
import unnamed.MutableValueState

/** Clears the new-equalizer name text after a short delay. */
internal suspend fun clearEqualizerText(createEqualizerText: MutableValueState) {
    // The text stays unchanged for 500 ms before it becomes an empty string.
    CoroutineBuilders.delay(500L)
    createEqualizerText.value = ""
}
