/*
 * Wraps the navigation icon from TaskerConfigLambda2 in an IconButton. Its click handler,
 * TaskerConfigLambda3Inner, has an empty body.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal object TaskerConfigLambda3 {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = TaskerConfigLambda3Inner,
            content = { TaskerConfigLambda2() },
        )
    }
}
