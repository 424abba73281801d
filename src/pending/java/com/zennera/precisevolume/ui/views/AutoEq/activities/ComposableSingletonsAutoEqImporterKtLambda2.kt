package com.zennera.precisevolume.ui.views.AutoEq.activities

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import unnamed.fa5

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAutoEqImporterKtLambda2 {
    /**
     * The object holds a single lambda, so every caller reuses the same instance.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            fa5.x(),
            "",
        )
    }
}
