package com.zennera.precisevolume.ui.tasker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The actions slot for the top bar in TaskerConfigLambda5 stays empty.
 */
internal object TaskerConfigLambda4 {
    @Composable
    operator fun RowScope.invoke() {
        // The top bar has no actions
    }
}
