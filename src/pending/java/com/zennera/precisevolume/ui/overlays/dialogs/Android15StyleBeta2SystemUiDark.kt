/*
 * Sets the system bars through SystemBarsController with Color.barColor and 12, passing true where
 * the light variant passes false.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import androidx.compose.ui.graphics.Color
import unnamed.Rr
import unnamed.SystemBarsController

suspend fun Rr.android15StyleBeta2SystemUiDark(systemUiController: SystemBarsController) {
    SystemBarsController.setBarsColor(systemUiController, Color.barColor, true, 12)
}
