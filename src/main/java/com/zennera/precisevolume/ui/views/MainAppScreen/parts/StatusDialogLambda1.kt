/*
 * Emits a 20dp tall empty spacer as a lazy list item; the LazyItemScope parameter lets it be
 * passed where an item content block is expected.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object StatusDialogLambda1 {
    @JvmStatic
    @Composable
    public operator fun invoke(`$this$item`: LazyItemScope) {
        Spacer(modifier = Modifier.height(20.dp))
    }
}
