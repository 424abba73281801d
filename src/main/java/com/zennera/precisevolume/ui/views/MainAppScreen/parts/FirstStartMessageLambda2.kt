/*
 * Fills a composable slot that takes a function argument while adding nothing to the composition.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.Composable

internal object FirstStartMessageLambda2 {
    @JvmStatic
    @Composable
    public operator fun invoke(it: Function1<Any?, Any?>) {
        // Renders nothing.
    }
}
