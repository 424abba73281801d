/*
 * Hides the overlay by delegating straight to AppScope.hideOverlay, with no other work.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import com.zennera.precisevolume.AppScope

fun android14HideOverlay() {
    AppScope.hideOverlay()
}
