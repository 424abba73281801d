/*
 * Accepts a zero-argument function but never calls it, so whatever callback is passed here has no
 * effect.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.runtime.Composable

internal object TaskerConfigLambda12 {
    @Composable
    operator fun invoke(it: Function0<Any?>) {
        // Intentionally draws nothing
    }
}
