package com.zennera.precisevolume.ui.tasker

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal object TaskerConfigLambda3 {
    @Composable
    operator fun invoke() {
        // The icon content is the shared instance from TaskerConfigComposables, not an inline
        // lambda.
        IconButton(
            onClick = TaskerConfigLambda3Inner,
            content = TaskerConfigComposables.taskerConfigLambda2,
        )
    }
}
