package com.zennera.precisevolume.ui.views

/**
 * Click handler in the top area.
 *
 * Simply invokes [onToggleVisibility].
 */
internal class TopAreaToggleClick(
    private val onToggleVisibility: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Adds no state check. Each click calls the callback once.
        onToggleVisibility()
    }
}
