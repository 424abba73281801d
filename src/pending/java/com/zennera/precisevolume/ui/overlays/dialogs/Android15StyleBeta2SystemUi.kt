/*
 * Sets the system bars through SystemBarsController with Color.barColor and 12, passing false
 * where the dark variant passes true.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import androidx.compose.ui.graphics.Color
import unnamed.Rr
import unnamed.SystemBarsController

suspend fun Rr.android15StyleBeta2SystemUi(systemUiController: SystemBarsController) {
    SystemBarsController.setBarsColor(systemUiController, Color.barColor, false, 12)
}
