package com.zennera.precisevolume.ui.views

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler in the top area.
 *
 * Launches a coroutine in [scope] that partial-expands [sheetState].
 */
internal class TopAreaPartialExpandLaunchClick(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke() {
        // partialExpand suspends while it animates. Cancelling the scope leaves the sheet wherever
        // it stopped.
        scope.launch {
            sheetState.partialExpand()
        }
    }
}
