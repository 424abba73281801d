/*
 * Makes the status and navigation bars transparent with light icons (darkIcons is false), through
 * the given system UI controller.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.ui.graphics.Color

fun android14SetSystemBarsTransparent(systemUiController: SystemUiController) {
    systemUiController.setSystemBarsColor(Color.Transparent, darkIcons = false)
}
