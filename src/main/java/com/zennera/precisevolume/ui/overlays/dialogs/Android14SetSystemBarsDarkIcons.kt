/*
 * Makes the status and navigation bars transparent with dark icons, through the given Accompanist
 * system UI controller.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.ui.graphics.Color

fun android14SetSystemBarsDarkIcons(systemUiController: SystemUiController) {
    systemUiController.setSystemBarsColor(Color.Transparent, darkIcons = true)
}
