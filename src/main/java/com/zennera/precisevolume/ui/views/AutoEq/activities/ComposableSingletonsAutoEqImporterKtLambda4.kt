/*
 * Provides one shared lazy-list item whose only content is a 12 dp vertical spacer, so it can be
 * placed between items as fixed spacing.
 */
package com.zennera.precisevolume.ui.views.AutoEq.activities

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAutoEqImporterKtLambda4 {
    val instance: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }
}
