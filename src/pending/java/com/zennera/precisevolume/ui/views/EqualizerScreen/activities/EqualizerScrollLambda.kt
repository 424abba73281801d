/*
 * Wraps a suspend call on a lazy grid's scroll state so it can be run from a coroutine.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.foundation.lazy.grid.LazyGridState

internal class EqualizerScrollLambda(private val scrollState: LazyGridState) {
    suspend fun invoke() {
        scrollState.c()
    }
}
