package com.zennera.precisevolume.ui.views.AutoEq.activities

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import unnamed.lr

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAutoEqImporterKtLambda3 {
    /**
     * The object holds one lambda instance, which all callers share.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            lr.z(),
            "",
        )
    }
}
