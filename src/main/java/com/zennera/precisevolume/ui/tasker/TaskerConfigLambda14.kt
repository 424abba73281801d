package com.zennera.precisevolume.ui.tasker

import androidx.compose.runtime.Composable
import unnamed.Callback

internal object TaskerConfigLambda14 {
    @Composable
    operator fun invoke(it: Callback) {
        // Intentionally draws nothing
    }
}
