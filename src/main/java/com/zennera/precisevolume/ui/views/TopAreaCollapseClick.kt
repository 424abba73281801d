package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.MutableState

/**
 * Click handler that collapses the dropdown.
 *
 * Sets [expanded] to false.
 */
internal class TopAreaCollapseClick(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Closing an already closed menu is harmless, because this only sets the value to false.
        expanded.value = false
    }
}
