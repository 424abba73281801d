/*
 * Click handler that calls hideOverlays with true each time it is invoked.
 */
package com.zennera.precisevolume.ui.overlays

internal class HideOverlaysOnClick(
    private val hideOverlays: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        hideOverlays(true)
    }
}
