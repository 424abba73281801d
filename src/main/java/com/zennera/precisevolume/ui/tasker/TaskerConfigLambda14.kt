/*
 * Accepts a zero-argument function and never invokes it, so no work or UI results from the call.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.runtime.Composable

internal object TaskerConfigLambda14 {
    @Composable
    operator fun invoke(it: Function0<Any?>) {
        // Intentionally draws nothing
    }
}
