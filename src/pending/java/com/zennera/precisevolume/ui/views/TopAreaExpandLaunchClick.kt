package com.zennera.precisevolume.ui.views

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler in the top area.
 *
 * Launches a coroutine in [scope] that expands [sheetState].
 */
internal class TopAreaExpandLaunchClick(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke() {
        // expand suspends for its animation, so it needs a coroutine. If the scope is cancelled,
        // the expansion stops partway.
        scope.launch {
        sheetState.expand();
        };
    }
}
