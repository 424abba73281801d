/*
 * Forwards a button press on Rr straight to AppScope.onButtonPressed, with no other work.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import com.zennera.precisevolume.AppScope
import unnamed.Rr

suspend fun Rr.android16StyleButtonsArea() {
    AppScope.onButtonPressed()
}
