/*
 * Keeps one reusable no-argument composable that draws the Material filled Search icon, ready for
 * any slot that takes a composable.
 */
package com.zennera.precisevolume.ui.views.AutoEq.activities

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAutoEqImporterKtLambda2 {
    val instance: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Search,
            "",
        )
    }
}
