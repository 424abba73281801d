package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density

/**
 * Returns true while the list's scroll position, converted through the density, is below 100.
 */
internal class FirstItemVisibleLambda(
    private val `$scrollState`: LazyListState,
    private val `$localDensity`: Density
) : Function0<Any?> {

    override fun invoke(): Any {
        val h = `$scrollState`.h()
        // Strictly below 100: a converted value of exactly 100 returns false.
        return `$localDensity`.intToDp(h).compareTo(100f) < 0
    }
}
